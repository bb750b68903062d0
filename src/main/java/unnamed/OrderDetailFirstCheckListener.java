/*
 * Check-change listener that passes only the new checked state to the fragment's
 * onWeixinCheckedChanged. The button that changed is not passed on.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.mine.OrderDetailFragment_;

public class OrderDetailFirstCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OrderDetailFragment_ fragment;
	public OrderDetailFirstCheckListener(final OrderDetailFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
		fragment.onWeixinCheckedChanged(isChecked);
	}
}
