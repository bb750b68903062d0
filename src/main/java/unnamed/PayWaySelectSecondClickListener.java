/*
 * Forwards a click to the pay-way fragment's onWechatClick; the view that was clicked plays no
 * part in the call.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.PayWaySelectFragment_;

public class PayWaySelectSecondClickListener implements View.OnClickListener {
  final PayWaySelectFragment_ fragment;

  public PayWaySelectSecondClickListener(PayWaySelectFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onWechatClick();
  }
}
