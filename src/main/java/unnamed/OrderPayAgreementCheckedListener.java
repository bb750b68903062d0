/*
 * Passes the new checked state of the button it is attached to on to the order pay fragment's
 * onWechatToggled.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.Reservation.OrderPayFragment_;

public class OrderPayAgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderPayFragment_ fragment;
    public OrderPayAgreementCheckedListener(OrderPayFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        fragment.onWechatToggled(b);
    }
}
