/*
 * Click handler that passes any click on its view to the fragment's onPriceLayout1Click, ignoring
 * which View was clicked and keeping only the fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SendAppointmentFragment_;

public class SendAppointmentNinthClickListener implements View.OnClickListener {
  final SendAppointmentFragment_ fragment;
  public SendAppointmentNinthClickListener(SendAppointmentFragment_ fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.onPriceLayout1Click();
  }
}
