/*
 * Forwards to the order pay fragment only a selection whose data is the string orderPaySuccess,
 * and turns a cancellation into a selection carrying the string success.
 */
package unnamed;

import com.alvezo.app.Reservation.OrderPayFragment;
import com.elvitor.framework.app.BaseFragment;

public class OrderPayPaySuccessListener implements BaseFragment.SelectListener {
    final OrderPayFragment fragment;
    public OrderPayPaySuccessListener(OrderPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        if ("orderPaySuccess".equals(data)) {
            fragment.notifySelected(data);
        }
    }
    @Override
    public void onCanceled() {
        fragment.notifySelected("success");
    }
}
