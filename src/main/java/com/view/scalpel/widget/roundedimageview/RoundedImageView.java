/*
 * Draws an ImageView clipped to an oval or a rounded rectangle lying inside its padding. The
 * three-argument constructor reads the radius and oval flag from XML, and setCornerRadius changes
 * the radius later. Each draw rebuilds the clip path from the current width and height, so the
 * shape follows any resize.
 */
package com.view.scalpel.widget.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alvezo.app.R;

/**
 * 圆角/圆形图片：按圆角矩形（或椭圆）裁剪后绘制。
 * XML: riv_corner_radius (dimension), riv_oval (boolean). Without either it draws as a plain
 * ImageView.
 */
public class RoundedImageView extends ImageView {

    private float cornerRadius;
    private boolean oval;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    /**
     * Built from code, the view reads no attributes: radius 0 and oval false draw it unclipped
     * until setCornerRadius is called.
     */
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
        cornerRadius = array.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        oval = array.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        array.recycle();
    }

    /**
     * @param radius the corner radius in pixels
     */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // invalidate() makes the new radius show on the next draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When oval is set it wins over the radius, and a radius of 0 does not turn clipping off.
        if (cornerRadius <= 0 && !oval) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring to the saved count keeps the clip from limiting whatever draws on
        // the canvas afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
