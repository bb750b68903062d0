/*
 * Click listener that switches the appointment fragment to its yueqiu tab.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.appointment.AppointmentFragment_;

/**
 * Forwards a click on the yueqiu tab to selectYueqiuTab on the fragment.
 */
public class AppointmentFragmentYueqiuClickListener implements View.OnClickListener {
  /**
   * The fragment whose tab changes on each click.
   */
  final AppointmentFragment_ fragment;

  public AppointmentFragmentYueqiuClickListener(AppointmentFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.selectYueqiuTab();
  }
}
