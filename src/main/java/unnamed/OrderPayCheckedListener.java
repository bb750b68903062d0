/*
 * Passes the new checked state of the button it is attached to on to the order pay fragment's
 * onAliPayToggled.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.Reservation.OrderPayFragment_;

public class OrderPayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderPayFragment_ fragment;
    public OrderPayCheckedListener(OrderPayFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.onAliPayToggled(b);
    }
}
