package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error listener for order-list refreshes. On any error it still calls updateList, so the list
 * view is refreshed even when the request fails.
 */
public class OrderListRefreshErrorListener implements OnReceivedErrorListener {
    final OrderCenterFragment fragment;

    public OrderListRefreshErrorListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        OrderCenterFragment.updateList(this.fragment);
    }
}
