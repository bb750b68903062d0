/*
 * On a swipe-down refresh, reloads reception users through
 * AppointmentOrderFragment.reloadReceptUsers, the same path the load-more listener takes.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.appointment.AppointmentOrderFragment;

public class AppointmentOrderSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderSwipeRefreshListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    AppointmentOrderFragment.reloadReceptUsers(this.fragment);
  }
}
