/*
 * Selection callback for the order detail page after a payment succeeds. The selected source
 * object is ignored; a selection triggers the static callLoadAppointDetail with the stored
 * fragment.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class SingleOrderPaySuccessSelectListener implements BaseFragment.SelectListener {
    final OrderDetailFragment fragment;

    public SingleOrderPaySuccessSelectListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object source) {
        // Confirming reloads the appointment detail, and cancelling leaves the page unchanged.
        OrderDetailFragment.callLoadAppointDetail(fragment);

    }

    @Override
    public void onCanceled() {

    }
}
