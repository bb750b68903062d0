/*
 * Forwards a click from whichever view it is set on to the fragment's onCancelClick, ignoring
 * which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentOrderFragment_;

public class AppointmentOrderFragmentClickListener implements View.OnClickListener {
  final AppointmentOrderFragment_ fragment;

  public AppointmentOrderFragmentClickListener(AppointmentOrderFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onCancelClick();
  }
}
