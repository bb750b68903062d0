/*
 * Click listener that turns a tap on the success page's order button into the fragment's detail
 * action, holding no other state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.OrderPaySuccessFragment_;

/**
 * Routes clicks to the success fragment's view-order handler; the clicked view is unused.
 */
public class OrderPaySuccessCheckOrderClickListener implements View.OnClickListener {
    final OrderPaySuccessFragment_ fragment;
    public OrderPaySuccessCheckOrderClickListener(OrderPaySuccessFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each tap makes the same call; the click's view and state are not read.
        fragment.onDetailClick();
    }
}
