/*
 * Forwards a click on the view it is attached to onSelectWechat of the order pay fragment it
 * holds.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.OrderPayFragment_;

public class OrderPayWechatPayClickListener implements View.OnClickListener {
    final OrderPayFragment_ fragment;
    public OrderPayWechatPayClickListener(OrderPayFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSelectWechat();
    }
}
