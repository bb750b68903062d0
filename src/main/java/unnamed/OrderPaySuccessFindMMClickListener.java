/*
 * Click listener that turns a tap on the success page's second button into the fragment's done
 * action, holding no other state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.OrderPaySuccessFragment_;

/**
 * Routes clicks to the success fragment's done handler; the clicked view is unused.
 */
public class OrderPaySuccessFindMMClickListener implements View.OnClickListener {
    final OrderPaySuccessFragment_ fragment;
    public OrderPaySuccessFindMMClickListener(OrderPaySuccessFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each tap makes the same call; the click's view and state are not read.
        fragment.onDoneClick();
    }
}
