/*
 * View click handler that forwards any tap to onAcceptClicked on the AppointmentDetailFragment_ it
 * was built with; the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentDetailFragment_;

public class AppointmentDetailAcceptClickListener implements View.OnClickListener {
  final AppointmentDetailFragment_ fragment;

  public AppointmentDetailAcceptClickListener(AppointmentDetailFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onAcceptClicked();
  }
}
