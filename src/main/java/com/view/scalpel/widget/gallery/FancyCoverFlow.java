/*
 * Extends the platform Gallery and, on every draw, gives each child a matrix of Y rotation and
 * shrinking scale, both taken from its horizontal distance to the gallery's centre.
 */
package com.view.scalpel.widget.gallery;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * 封面流画廊：居中的一项正常显示，两侧的项按离中心的距离缩小并向内旋转。
 * Items come from a BaseGalleryAdapter.
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

    private static final float UNSELECTED_SCALE = 0.8f;
    private static final int MAX_ROTATION = 45;

    private final Camera camera = new Camera();

    public FancyCoverFlow(Context context) {
        this(context, null);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.galleryStyle);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without this flag, Gallery never asks getChildStaticTransformation for a child's matrix.
        setStaticTransformationsEnabled(true);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int center = getWidth() / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        // -1 at the left edge, 0 in the middle, 1 at the right edge.
        float offset = center == 0 ? 0 : Math.max(-1f, Math.min(1f, (childCenter - center) / (float) center));
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        Matrix matrix = t.getMatrix();
        // save and restore stop one child's rotation from adding to the next on the shared Camera.
        camera.save();
        camera.rotateY(-offset * MAX_ROTATION);
        camera.getMatrix(matrix);
        camera.restore();
        // Both change linearly with distance: offset 0.5 gives scale 0.9 and rotation -22.5
        // degrees; at either edge the scale is 0.8 and the rotation ±45.
        float scale = 1f - (1f - UNSELECTED_SCALE) * Math.abs(offset);
        matrix.postScale(scale, scale);
        int halfWidth = child.getWidth() / 2;
        int halfHeight = child.getHeight() / 2;
        // Moving the child's centre to the origin before the transform and back after it makes
        // rotation and scale happen about the centre, not the top-left corner.
        matrix.preTranslate(-halfWidth, -halfHeight);
        matrix.postTranslate(halfWidth, halfHeight);
        // True tells the gallery to apply this transformation when it draws the child.
        return true;
    }
}
