/*
 * View click handler that forwards any tap to openGroundDetail on the AppointmentDetailFragment_
 * given at construction, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentDetailFragment_;

public class AppointmentDetailGroundClickListener implements View.OnClickListener {
  final AppointmentDetailFragment_ fragment;

  public AppointmentDetailGroundClickListener(AppointmentDetailFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openGroundDetail();
  }
}
