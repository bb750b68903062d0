/*
 * Click listener that turns a tap on the pay button into the payment fragment's pay action,
 * holding no other state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.OrderPayFragment_;

/**
 * Routes clicks to the fragment's submit handler; the clicked view is unused.
 */
public class OrderPayPayClickListener implements View.OnClickListener {
    final OrderPayFragment_ fragment;
    public OrderPayPayClickListener(OrderPayFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each tap calls onPayClick again; repeated taps are not filtered here.
        fragment.onPayClick();
    }
}
