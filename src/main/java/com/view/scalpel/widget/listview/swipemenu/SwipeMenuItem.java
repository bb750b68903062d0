/*
 * Plain holder for the settings SwipeMenuListView reads when it builds one menu button and when it
 * sums the menu width.
 */
package com.view.scalpel.widget.listview.swipemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单中的一项：背景、宽度和文字。
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    /**
     * 0 by default; if every item of a row has width 0, the menu width is 0 and that row cannot be
     * swiped.
     */
    private int width;
    private String title;
    /**
     * 0 by default, which keeps the TextView's default text size, because only values above 0 are
     * applied.
     */
    private int titleSize;
    /**
     * Always passed to setTextColor; the default 0 is fully transparent, so a title stays
     * invisible until a color is set.
     */
    private int titleColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    /**
     * @param width in pixels
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    /**
     * @param titleSize in sp
     */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
