/*
 * Moves the order pay fragment to its success page when the pay request returns a successful
 * response; null or failed responses are dropped without any feedback.
 */
package unnamed;

import com.alvezo.app.Reservation.OrderPayFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class OrderPayDataListener implements OnReceivedDataListener {
    final OrderPayFragment fragment;

    public OrderPayDataListener(OrderPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        handlePayResult((AppResponse) result);
    }

    public void handlePayResult(AppResponse response) {
        if (response != null && response.succeeded()) {
            OrderPayFragment.goToSuccessPage(fragment);
        }
    }
}
