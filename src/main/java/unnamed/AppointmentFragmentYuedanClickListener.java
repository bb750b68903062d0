/*
 * Click listener that switches the appointment fragment to its yuedan tab.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentFragment_;

/**
 * Forwards a click on the yuedan tab to selectYuedanTab on the fragment.
 */
public class AppointmentFragmentYuedanClickListener implements View.OnClickListener {
  /**
   * The fragment whose tab changes on each click.
   */
  final AppointmentFragment_ fragment;

  public AppointmentFragmentYuedanClickListener(AppointmentFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.selectYuedanTab();
  }
}
