package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderDetailFragment_;

public class OrderDetailWeixinClickListener implements View.OnClickListener {
	final OrderDetailFragment_ fragment;
	public OrderDetailWeixinClickListener(final OrderDetailFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Every click on this view goes to onWeixinClick.
		fragment.onWeixinClick();
	}
}
