/*
 * Click listener that turns a tap on the Alipay row into the payment fragment's method selection,
 * holding no other state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.OrderPayFragment_;

/**
 * Routes clicks to the fragment's Alipay handler; the clicked view is unused.
 */
public class OrderPayAlipayLayoutClickListener implements View.OnClickListener {
    final OrderPayFragment_ fragment;
    public OrderPayAlipayLayoutClickListener(OrderPayFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each tap repeats the same selection call; nothing is toggled here.
        fragment.onSelectAlipay();
    }
}
