/*
 * Forwards a click to the confirm fragment's onBackClick. The clicked view is ignored, so one
 * instance can serve any view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.ConfirmAppointOrderFragment_;

public class ConfirmAppointOrderSecondClickListener implements View.OnClickListener {
  final ConfirmAppointOrderFragment_ fragment;

  public ConfirmAppointOrderSecondClickListener(ConfirmAppointOrderFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onBackClick();
  }
}
