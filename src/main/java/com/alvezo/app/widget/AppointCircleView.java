/*
 * Draws a filled circle behind a TextView's text, so that a number shows as a round badge. The
 * paint starts red, with white centred text. setBackgroundColor recolours the circle instead of
 * the view's background, and onDraw paints the circle before TextView draws the text over it.
 */
package com.alvezo.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆形角标：在圆点上显示数字（未读数、预约数等）。
 * The circle fills the smaller side of the view and is drawn under the text.
 */
public class AppointCircleView extends TextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AppointCircleView(Context context) {
        this(context, null);
    }

    public AppointCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppointCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.FILL);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    /**
     * Sets the circle's color; the corners outside the circle stay transparent.
     */
    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the view's own background is never set and only the circle takes
        // the color; invalidate makes the new color show on the next draw.
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using the smaller side keeps the circle inside the view: a 40 by 30 view gets a radius
        // of 15, centred at (20, 15).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // Called after drawCircle so the text is painted on top of the circle.
        super.onDraw(canvas);
    }
}
