/*
 * Forwards selection data unchanged to the order detail fragment's notifySelected. Cancelling the
 * selection has no effect.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class FragmentSelectListener implements BaseFragment.SelectListener {
	final OrderDetailFragment fragment;
	public FragmentSelectListener(final OrderDetailFragment mFragment) {
		fragment = mFragment;
	}
	public void onSelected(Object cbData) {
		fragment.notifySelected(cbData);
	}
	public void onCanceled() {
	}
}
