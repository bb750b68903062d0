/*
 * Forwards a click to the pay-way fragment's onAlipayClick; the view that was clicked plays no
 * part.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.PayWaySelectFragment_;

public class PayWaySelectClickListener implements View.OnClickListener {
  final PayWaySelectFragment_ fragment;

  public PayWaySelectClickListener(PayWaySelectFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onAlipayClick();
  }
}
