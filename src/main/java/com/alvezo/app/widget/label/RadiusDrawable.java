/*
 * Paints a rounded rectangle over the drawable's bounds, either filled or as an outline, with one
 * Paint whose style is fixed when it is built. The stroke width and color can change later, and
 * each setter updates the Paint and asks for a redraw.
 */
package com.alvezo.app.widget.label;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 圆角背景：描边的圆角框，或填充的圆角块。
 */
public class RadiusDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int radius;
    private final boolean stroke;
    /**
     * Kept beside the Paint's own width because draw needs it to inset the outline; it stays 0
     * until setStrokeWidth, so an outline starts as a hairline with no inset.
     */
    private int strokeWidth;

    /**
     * @param radius the corner radius in pixels
     * @param stroke true draws only the outline, false fills
     * @param color  the fill color, or the outline color until setStrokeColor
     */
    public RadiusDrawable(int radius, boolean stroke, int color) {
        this.radius = radius;
        this.stroke = stroke;
        paint.setColor(color);
        // The style is chosen once here, and the stroke flag cannot change later.
        paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        paint.setStrokeWidth(width);
        invalidateSelf();
    }

    public void setStrokeColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The outline is inset by half its width so it is not cut off at the edges.
        float inset = stroke ? strokeWidth / 2f : 0;
        // Example: bounds 0..100 with stroke width 4 give a rect of 2..98, so the 4px line covers
        // exactly 0..100.
        rect.set(getBounds());
        rect.inset(inset, inset);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the rounded corners leave pixels undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
