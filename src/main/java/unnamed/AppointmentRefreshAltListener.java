/*
 * Resets AppointmentFragment's pages and reloads them. It clears the fragment list, removes
 * orderFragment and listFragment if they are added, notifies the pager adapter, then calls
 * callLoadAppointments.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentFragment;

public class AppointmentRefreshAltListener implements AppointmentRefreshCallback {
  final AppointmentFragment fragment;

  public AppointmentRefreshAltListener(AppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    if(fragment.fragments != null && fragment.fragments.size() > 0) {
        fragment.fragments.clear();
    }

    // The isAdded check means remove is only called on a child that is attached.
    if(fragment.orderFragment != null && fragment.orderFragment.isAdded()) {
        fragment.orderFragment.remove();
    }

    if(fragment.listFragment != null && fragment.listFragment.isAdded()) {
        fragment.listFragment.remove();
    }

    // The adapter is notified after the list is cleared, so it sees no pages before the reload
    // starts.
    fragment.pagerAdapter.notifyDataSetChanged();
    fragment.callLoadAppointments();
  }
}
