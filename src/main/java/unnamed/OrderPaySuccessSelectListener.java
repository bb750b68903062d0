/*
 * Connects BaseFragment's select and cancel callbacks to the order detail fragment it was built
 * with.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class OrderPaySuccessSelectListener implements BaseFragment.SelectListener {
    /**
     * This fragment is passed to the static callLoadGroundDetail; the selected source object is
     * never read.
     */
    final OrderDetailFragment fragment;

    public OrderPaySuccessSelectListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object source) {
        // Confirming reloads the ground detail, and cancelling leaves the page as it was.
        OrderDetailFragment.callLoadGroundDetail(fragment);

    }

    @Override
    public void onCanceled() {

    }
}
