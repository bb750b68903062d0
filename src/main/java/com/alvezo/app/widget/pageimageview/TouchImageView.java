/*
 * Shows a drawable through an image matrix that starts fitted and centred, then changes it from
 * touch: a ScaleGestureDetector zooms about the fingers' focus, and a single-finger move
 * translates. The touch listener, the scale listener and canScrollHorizontallyBy share the matrix,
 * the scale and the fitted image size, and fixTranslation pulls the image back inside the view
 * after every change. fitImage needs both a drawable and a non-zero size, so it runs from
 * setImageDrawable and from onSizeChanged, and whichever comes second does the fit.
 */
package com.alvezo.app.widget.pageimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 可双指缩放、拖动的ImageView。
 * The image is fitted and centred at scale 1; pinching zooms between 1 and 3 times, and a zoomed
 * image can be dragged but never leaves the view's edges. A tap without a drag is a click.
 */
public class TouchImageView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for reading the matrix; its translation entries give the image's current
     * offset.
     */
    private final float[] values = new float[9];
    /**
     * last is the previous pointer position, used for the next move delta; start is the down
     * position, used to tell a tap from a drag.
     */
    private final PointF last = new PointF();
    private final PointF start = new PointF();
    /**
     * Zoom relative to the fitted size, kept within MIN_SCALE..MAX_SCALE; the matrix's own scale
     * entry is this times the fit factor.
     */
    private float scale = 1f;
    /**
     * Image size at scale 1 after fitting, in view pixels; multiplied by scale it gives the size
     * on screen.
     */
    private float imageWidth;
    private float imageHeight;
    private int viewWidth;
    private int viewHeight;
    private boolean dragged;
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // MATRIX makes the view draw with whatever matrix setImageMatrix last gave it.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        setOnTouchListener(new TouchListener());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    /**
     * Whether the zoomed image can still move by dx pixels (positive is towards its right edge).
     */
    public boolean canScrollHorizontallyBy(int dx) {
        matrix.getValues(values);
        // For an image wider than the view, fixTranslation keeps the translation between viewWidth
        // - width and 0, so its absolute value is the distance scrolled from the left edge.
        float x = Math.abs(values[Matrix.MTRANS_X]);
        float width = imageWidth * scale;
        // An image that fits the width never scrolls, so the pager gets every horizontal drag.
        if (width <= viewWidth) {
            return false;
        }
        // With 1px of slack: at the left edge (translation near 0) the image cannot move further
        // left.
        if (x <= 1 && dx < 0) {
            return false;
        }
        // Example: a width of 2160 (1080 at scale 2) in a 1080 view with translation -1080 gives
        // 1080 + 1080 + 1 >= 2160, so the image is at its right edge and a positive dx returns
        // false.
        return !(x + viewWidth + 1 >= width && dx > 0);
    }

    /** Fits the drawable inside the view, centred, at scale 1. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The smaller ratio makes both sides fit: a 2000x1000 drawable in a 1000x1000 view gives
        // fit 0.5, an image of 1000x500 placed 250px down.
        float fit = Math.min((float) viewWidth / dw, (float) viewHeight / dh);
        matrix.setScale(fit, fit);
        imageWidth = dw * fit;
        imageHeight = dh * fit;
        matrix.postTranslate((viewWidth - imageWidth) / 2, (viewHeight - imageHeight) / 2);
        // The matrix was rebuilt from scratch, so any earlier zoom is reset.
        scale = 1f;
        setImageMatrix(matrix);
    }

    /** Keeps the image inside the view: centred on an axis where it is smaller than the view. */
    private void fixTranslation() {
        matrix.getValues(values);
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];
        // Sizes are the on-screen sizes, fitted size times scale, so the clamp follows the current
        // zoom.
        float fixX = fixTrans(transX, viewWidth, imageWidth * scale);
        float fixY = fixTrans(transY, viewHeight, imageHeight * scale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    private float fixTrans(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            // Content no larger than the view gets the shift that centres it, whatever its current
            // offset.
            return (viewSize - contentSize) / 2 - trans;
        }
        // Larger content may sit between viewSize - contentSize (far edge on the view's edge) and
        // 0 (near edge on the view's edge). Example: view 1000, content 1500, trans -600 returns
        // 100, which moves it to -500.
        float minTrans = viewSize - contentSize;
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > 0) {
            return -trans;
        }
        return 0;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            // The product is clamped, then the factor is recomputed so scale and the matrix stay
            // in step; scale 2.5 with factor 1.6 clamps to 3 and applies 1.2.
            float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
            factor = newScale / scale;
            scale = newScale;
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            // Zooming about the focus can pull an edge inside the view, so the translation is
            // corrected at once.
            fixTranslation();
            return true;
        }
    }

    private class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event goes to the detector first so it can follow a pinch across pointer
            // changes.
            scaleDetector.onTouchEvent(event);
            PointF current = new PointF(event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    last.set(current);
                    start.set(current);
                    dragged = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Panning is skipped during a pinch or with more than one finger down, so zoom
                    // and drag do not fight.
                    if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                        float dx = current.x - last.x;
                        float dy = current.y - last.y;
                        matrix.postTranslate(dx, dy);
                        fixTranslation();
                        last.set(current);
                    }
                    // A move of more than 5px from the down point on either axis marks a drag, so
                    // the following up is not a click.
                    if (Math.abs(current.x - start.x) > 5 || Math.abs(current.y - start.y) > 5) {
                        dragged = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        performClick();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger means a pinch, which must never end as a click.
                    dragged = true;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The finger that stays becomes the reference so the next single-finger move
                    // does not jump; with two pointers, lifting index 0 leaves index 1 and lifting
                    // any other leaves index 0.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    last.set(event.getX(remaining), event.getY(remaining));
                    break;
                default:
                    break;
            }
            // Applied after every event, including those that changed nothing.
            setImageMatrix(matrix);
            // Consuming every event keeps the down and delivers the later moves and up here;
            // clicks come only from the performClick above.
            return true;
        }
    }
}
