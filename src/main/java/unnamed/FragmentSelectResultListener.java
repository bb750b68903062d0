/*
 * Selection listener bound to an order detail fragment. The null check in onSelected keeps equals
 * from being called on null data, and cancelling does nothing.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class FragmentSelectResultListener implements BaseFragment.SelectListener {
	final OrderDetailFragment fragment;
	public FragmentSelectResultListener(final OrderDetailFragment mFragment) {
		fragment = mFragment;
	}
	public void onSelected(Object cbData) {
		if (cbData != null && cbData.equals("success")) {
		}
	}
	public void onCanceled() {
	}
}
