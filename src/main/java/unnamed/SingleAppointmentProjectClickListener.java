/*
 * Project picker handler for the single appointment page. The fragment passed to the constructor
 * is its only state, and the clicked view is never inspected.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.SingleAppointmentFragment_;

/**
 * Sends any click on the view it is attached to into onSelectProject.
 */
public class SingleAppointmentProjectClickListener implements View.OnClickListener {
  final SingleAppointmentFragment_ fragment;
  public SingleAppointmentProjectClickListener(SingleAppointmentFragment_ fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.onSelectProject();
  }
}
