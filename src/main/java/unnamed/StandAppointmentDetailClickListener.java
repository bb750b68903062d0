/*
 * Click handler that passes any click on its view to
 * StandAppointmentDetailFragment_.openUserDetail, ignoring which View was clicked and touching no
 * other state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.StandAppointmentDetailFragment_;

public class StandAppointmentDetailClickListener implements View.OnClickListener {
  final StandAppointmentDetailFragment_ fragment;
  public StandAppointmentDetailClickListener(StandAppointmentDetailFragment_ fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.openUserDetail();
  }
}
