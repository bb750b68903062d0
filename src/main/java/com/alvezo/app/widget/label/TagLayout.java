/*
 * Shows short text tags as outlined TextView children that flow in rows and wrap once a row's
 * summed width reaches the layout width. onMeasure records the available width. setTags stores the
 * names and, once a width is known, removes the earlier tag views and builds them again, while
 * onAttachedToWindow builds them if tags were set before attach. layoutTags places each tag with
 * RelativeLayout rules keyed on view ids (the tag index plus one) and colors its rounded border
 * from the colors array, which must be set and non-empty before any build.
 */
package com.alvezo.app.widget.label;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 标签布局，超出宽度时自动换行。
 */
public class TagLayout extends RelativeLayout {
    private String[] tagNames;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
    private Rect bound = new Rect();
    private ArrayList<TextView> tags;
    private int gap;
    private int radius;
    private int width;
    private int height;
    private int[] colors;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setTags(String... tagNames) {
        this.tagNames = tagNames;

        // Without a measured width only the names are stored, and the views are built later on
        // attach.
        if (width != 0) {
            if (tags != null && tags.size() > 0) {
                for (TextView tv : tags) {
                    removeView(tv);
                }
                tags.clear();
            } else {
                tags = new ArrayList<>();
            }
            layoutTags();
        }
    }

    private void layoutTags() {
        int ty = 0;//当前行首个标签的id
        int lx = 0;//当前行已用宽度
        RadiusDrawable radiusDrawable;//圆角边框
        String tag;
        for (int loc = 0; loc < tagNames.length; loc++) {
            tag = tagNames[loc];

            TextView tb = new TextView(getContext());
            tb.setPadding(gap, tb.getPaddingTop(), gap, tb.getPaddingBottom());
            // Ids start at 1 so that tag loc can refer to the tag before it by id loc in the
            // RIGHT_OF and BELOW rules.
            tb.setId(loc + 1);
            tb.setText(tag);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Border colors cycle, so with 3 colors tag 4 uses colors[1].
            int indexColor = loc % colors.length;
            indexColor = indexColor >= colors.length ? 0 : indexColor;
            radiusDrawable = new RadiusDrawable(radius, true, 0);
            radiusDrawable.setStrokeWidth(2);
            radiusDrawable.setStrokeColor(colors[indexColor]);
            tb.setBackground(radiusDrawable);
            paint.setTextSize(tb.getTextSize());//测量文字宽度
            paint.getTextBounds(tag, 0, tag.length(), bound);
            // Each tag counts its text, both paddings and both side margins. With width 300px and
            // gap 10px, 60px texts cost 100 each, so the third tag brings lx to 300 and wraps.
            lx += bound.width() + tb.getPaddingLeft() + tb.getPaddingRight() + gap * 2;
            // Once the row width reaches the layout width, this tag goes below the previous one.
            // lx restarts at this tag's own width.
            if (lx >= width) {//超出宽度则换行
                layoutParams.addRule(BELOW, loc);
                // ty becomes the id of the last tag on the row above, and later tags on this row
                // get a BELOW rule against it.
                ty = loc;
                lx = bound.width() + tb.getPaddingLeft() + tb.getPaddingRight() + gap * 2;
            } else if (loc > 0) {
                layoutParams.addRule(RIGHT_OF, loc);
                if (ty > 0) {
                    layoutParams.addRule(BELOW, ty);
                }
            }
            // A top gap is added only once ty is above 0, that is after a wrap.
            layoutParams.setMargins(gap, ty > 0 ? gap : 0, gap, 0);
            tags.add(tb);
            addView(tb, layoutParams);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tagNames != null) {
            if (tags == null) {
                tags = new ArrayList<>();
            } else {
                // If the first tag's text still matches, the rebuild is skipped. This reads index
                // 0 of both arrays, so it applies only when both are non-empty.
                if (tags.size() > 0 && tagNames.length > 0 && tags.get(0).getText().equals(tagNames[0])) {
                    return;
                }
            }
            layoutTags();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The stored width is what decides wrapping in layoutTags and whether setTags builds at
        // once.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }
}
