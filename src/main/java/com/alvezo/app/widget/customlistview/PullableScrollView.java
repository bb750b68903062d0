/*
 * Extends ScrollView so that, through Pullable, it reports whether its content is at the top or
 * bottom edge and a pull gesture may start.
 */
package com.alvezo.app.widget.customlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以下拉ScrollView
 * 
 * 
 */
public class PullableScrollView extends ScrollView implements Pullable
{

	public PullableScrollView(Context context)
	{
		super(context);
	}

	public PullableScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PullableScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown()
	{
		if (getScrollY() == 0)
			return true;
		else
			return false;
	}

	@Override
	public boolean canPullUp() {
		// The largest scroll offset is the first child's height minus this view's height. A 1500px
		// child in a 1000px view can pull up once scrollY reaches 500. A child at index 0 is
		// expected.
		if (getScrollY() >= (getChildAt(0).getHeight()-getMeasuredHeight()))
			return true;
		else
			return false;
	}
}
