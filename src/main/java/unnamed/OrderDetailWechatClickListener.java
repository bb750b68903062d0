/*
 * Click listener that hands taps on its view to the order detail fragment's WeChat action, keeping
 * only that fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderDetailFragment_;

public class OrderDetailWechatClickListener implements View.OnClickListener {
	final OrderDetailFragment_ fragment;
	public OrderDetailWechatClickListener(final OrderDetailFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Every click on this view goes to onWeixinClick.
		fragment.onWeixinClick();
	}
}
