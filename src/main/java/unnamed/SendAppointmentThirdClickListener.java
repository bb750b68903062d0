/*
 * Click handler that passes any click on its view to the fragment's onPriceLayout3Click, ignoring
 * which View was clicked and keeping only the fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SendAppointmentFragment_;

public class SendAppointmentThirdClickListener implements View.OnClickListener {
  final SendAppointmentFragment_ fragment;
  public SendAppointmentThirdClickListener(SendAppointmentFragment_ fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.onPriceLayout3Click();
  }
}
