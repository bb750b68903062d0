package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error listener for order-list requests. onReceivedError does nothing, so a failed request leaves
 * the list unchanged and does not refresh it.
 */
public class OrderListIgnoreErrorListener implements OnReceivedErrorListener {
    final OrderCenterFragment fragment;

    public OrderListIgnoreErrorListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
