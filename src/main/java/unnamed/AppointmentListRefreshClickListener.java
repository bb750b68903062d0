/*
 * Turns a click on any view it is set on into a call to the fragment's onRefresh; the clicked view
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentListFragment_;

public class AppointmentListRefreshClickListener implements View.OnClickListener {
  final AppointmentListFragment_ fragment;

  public AppointmentListRefreshClickListener(AppointmentListFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.onRefresh();
  }
}
