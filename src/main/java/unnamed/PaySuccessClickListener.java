/*
 * Forwards a click to the pay-success fragment's onBackClick. The clicked view is ignored, so one
 * instance can serve any view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentOrderPaySuccessFragment_;

public class PaySuccessClickListener implements View.OnClickListener {
  final AppointmentOrderPaySuccessFragment_ fragment;

  public PaySuccessClickListener(AppointmentOrderPaySuccessFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onBackClick();
  }
}
