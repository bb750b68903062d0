/*
 * View click handler that forwards any tap to onRefuseClicked on the held
 * AppointmentDetailFragment_, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentDetailFragment_;

public class AppointmentDetailRefuseClickListener implements View.OnClickListener {
  final AppointmentDetailFragment_ fragment;

  public AppointmentDetailRefuseClickListener(AppointmentDetailFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRefuseClicked();
  }
}
