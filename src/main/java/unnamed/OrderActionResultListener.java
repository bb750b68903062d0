/*
 * Handles the result of an order action on the order center. A success reloads the list, and a
 * failure shows the server's message.
 */
package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class OrderActionResultListener implements OnReceivedDataListener {
    final OrderCenterFragment fragment;

    public OrderActionResultListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        this.handleBaseResponse((AppResponse) response);
    }

    public void handleBaseResponse(AppResponse response) {
        if (null != response && response.succeeded()) {
            // Reloads from offset 0 with the current list size as the count, so 45 loaded rows
            // fetch 45 again; the last flag is true here.
            OrderCenterFragment.loadOrders(this.fragment, this.fragment.status, 0, OrderCenterFragment.getOrders(this.fragment).size(), true);
        } else if (null != response) {
            // A null response reaches neither branch and is silently dropped.
            DialogUtil.showMessage(response.getMessage(), this.fragment.getActivity());
        }
    }
}
