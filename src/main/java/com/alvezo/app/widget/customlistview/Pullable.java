package com.alvezo.app.widget.customlistview;

/**
 * 可以上拉和下拉作用
 * 
 */
public interface Pullable
{
	/**
	 * 判断下拉时，子类滑动箭头是否在顶部
	 */
	boolean canPullDown();

	/**
	 * 判断上拉时，子类滑动箭头是否在底部
	 */
	boolean canPullUp();
}
