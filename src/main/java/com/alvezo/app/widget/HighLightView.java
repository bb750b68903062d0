/*
 * Dims everything outside a rectangle and outlines the rectangle, like a camera viewfinder. onDraw
 * reads both public fields, so changing them has no visible effect until the view is invalidated.
 * The mask is drawn as four bands around the frame, leaving the inside of the frame undimmed.
 */
package com.alvezo.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍照取景框：框外区域加半透明遮罩，框内高亮并描边。
 * The caller sets frame and startDraw, then invalidates; nothing is drawn before that.
 */
public class HighLightView extends View {

    /** The highlighted area, in this view's coordinates. */
    public Rect frame;
    /** Drawing starts once this is true and frame is set. */
    public boolean startDraw;

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HighLightView(Context context) {
        this(context, null);
    }

    public HighLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighLightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // An ARGB color, which gives partly transparent black so the picture stays visible under
        // the mask.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both conditions are needed: startDraw alone with no frame would fail at the first
        // frame.top read.
        if (!startDraw || frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The four bands are: full width above the frame, left and right of it at the frame's
        // height, and full width below it. In a 100 by 200 view with the frame at left 20, top 50,
        // right 80, bottom 150, they are (0,0,100,50), (0,50,20,150), (80,50,100,150) and
        // (0,150,100,200).
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        // A stroke is centred on the rectangle's edge, so the 2-pixel outline lies half inside the
        // frame and half over the mask.
        canvas.drawRect(frame, framePaint);
    }
}
