/*
 * Receives network errors for the pay request and discards them, so a failed request leaves the
 * order pay screen unchanged.
 */
package unnamed;

import com.alvezo.app.Reservation.OrderPayFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class OrderPayErrorListener implements OnReceivedErrorListener {
    final OrderPayFragment fragment;

    public OrderPayErrorListener(OrderPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
