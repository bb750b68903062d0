/*
 * Only forwards its two constructors to ExpandGridView, so it measures and behaves exactly as that
 * grid does.
 */
package com.alvezo.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alvezo.app.easemob.widget.ExpandGridView;

/**
 * 点赞头像网格：即ExpandGridView，测量为全部格子的高度，用于嵌套在ScrollView中。
 */
public class PhotoGridView extends ExpandGridView {

    public PhotoGridView(Context context) {
        super(context);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
