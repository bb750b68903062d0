/*
 * Mirrors this view's horizontal scroll onto another view so that two parts of a table move
 * together. onScrollChanged copies the new x offset to the linked view and keeps that view's own y
 * offset.
 */
package com.alvezo.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 可联动的横向滚动视图：标题行与数据区横向滚动同步。
 * When a linked view is set, every horizontal scroll of this view is copied to it.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * Null until setScrollView is called; while it is null, scrolling affects only this view.
     */
    private View linkedView;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The view that follows this one's horizontal scroll position.
     */
    public void setScrollView(View view) {
        linkedView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The equality check stops an endless back-and-forth when two of these views are linked to
        // each other: the second view's scroll calls back into the first, finds the same x, and
        // stops there.
        if (linkedView != null && linkedView.getScrollX() != l) {
            linkedView.scrollTo(l, linkedView.getScrollY());
        }
    }
}
