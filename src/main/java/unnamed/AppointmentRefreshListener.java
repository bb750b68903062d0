/*
 * Same reset-and-reload sequence as AppointmentRefreshAltListener, except that it removes
 * sendFragment instead of orderFragment, along with listFragment. It then notifies the pager
 * adapter and calls callLoadAppointments.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentFragment;

public class AppointmentRefreshListener implements AppointmentRefreshCallback {
  final AppointmentFragment fragment;

  public AppointmentRefreshListener(AppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    // A null or already empty list is left untouched.
    if(fragment.fragments != null && fragment.fragments.size() > 0) {
        fragment.fragments.clear();
    }

    if(fragment.sendFragment != null && fragment.sendFragment.isAdded()) {
        fragment.sendFragment.remove();
    }

    if(fragment.listFragment != null && fragment.listFragment.isAdded()) {
        fragment.listFragment.remove();
    }

    fragment.pagerAdapter.notifyDataSetChanged();
    fragment.callLoadAppointments();
  }
}
