/*
 * Makes the pager ask a TouchImageView whether it can still move sideways before it treats a drag
 * as a swipe. A zoomed image therefore pans first, and the page turns only once the image reaches
 * an edge.
 */
package com.alvezo.app.widget.pageimageview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 图片预览用的ViewPager：放大的TouchImageView先自己横向拖动，到边后才翻页。
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // A drag to the right (dx > 0) scrolls the image towards its left edge.
            return ((TouchImageView) v).canScrollHorizontallyBy(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
