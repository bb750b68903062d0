/*
 * Forwards a click on the view it is attached to onBackClick of the order pay fragment it holds.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.OrderPayFragment_;

public class OrderPayBackClickListener implements View.OnClickListener {
    final OrderPayFragment_ fragment;
    public OrderPayBackClickListener(OrderPayFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }
}
