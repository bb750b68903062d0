/*
 * Builds a title bar in code: a square back button on the left and a single-line title centred in
 * the bar. When the view is inflated from XML, the title comes from the titleText attribute, and
 * setTitleText can change it afterwards. The bar has no layout file, so its look is set entirely
 * by the constructor.
 */
package com.alvezo.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;

/**
 * 页面顶部标题栏：左侧返回按钮，中间标题。
 * The back button calls the hosting activity's onBackPressed.
 */
public class TopTitleView extends RelativeLayout {

    private TextView titleTv;

    public TopTitleView(Context context) {
        this(context, null);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 48dp is converted to pixels with the screen density, for example 144 px at density 3.
        // The value serves both as the bar's minimum height and as the back button's width and
        // height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        setMinimumHeight(height);

        TextView backTv = new TextView(context);
        backTv.setText("<");
        backTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        backTv.setGravity(Gravity.CENTER);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the view was built with a context that is not an Activity, the click does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        // The square button keeps a 48dp touch area in each direction, whatever its text size.
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backTv, backParams);

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centres the title over the whole bar, not over the space to the right
        // of the button, so a long title can reach under the button.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopTitleView);
            // getString returns null when the attribute is absent, which leaves the title empty.
            titleTv.setText(array.getString(R.styleable.TopTitleView_titleText));
            // recycle hands the TypedArray back for reuse, so it must not be read after this line.
            array.recycle();
        }
    }

    public void setTitleText(String text) {
        titleTv.setText(text);
    }
}
