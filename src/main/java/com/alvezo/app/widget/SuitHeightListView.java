/*
 * Replaces the height measure spec so the list sizes itself to the full height of all its rows
 * instead of scrolling inside a fixed height. The width spec is passed through unchanged.
 */
package com.alvezo.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度自适应的ListView：测量为全部条目的高度，用于嵌套在ScrollView中。
 */
public class SuitHeightListView extends ListView {

    public SuitHeightListView(Context context) {
        super(context);
    }

    public SuitHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuitHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size makes ListView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is shifted right by 2 because a MeasureSpec keeps the mode in its top two bits,
        // leaving 30 bits for the size; Integer.MAX_VALUE unshifted would spill into the mode
        // bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
