/*
 * Click listener that sends any click on its view to the fragment's onAliPayClick. The view
 * argument is ignored.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderDetailFragment_;

public class OrderDetailAlipayClickListener implements View.OnClickListener {
	final OrderDetailFragment_ fragment;
	public OrderDetailAlipayClickListener(final OrderDetailFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.onAliPayClick();
	}
}
