/*
 * Handles the response to a payment action on the order detail fragment. On success, it opens the
 * pay-success screen that matches the fragment's type.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class OrderDetailActionListener implements OnReceivedDataListener {
    final OrderDetailFragment fragment;

    public OrderDetailActionListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        this.handleActionResponse((AppResponse) response);
    }

    public void handleActionResponse(AppResponse response) {
        if (null != response && response.succeeded()) {

            // Type 1 opens the order pay-success screen, and any other type opens the single-order
            // one. Null or failed responses do nothing.
            if (fragment.type == 1) {
                OrderDetailFragment.callOpenOrderPaySuccess(fragment);
            } else {
                OrderDetailFragment.callOpenSingleOrderPaySuccess(fragment);
            }

        }
    }
}
