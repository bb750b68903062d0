/*
 * On a swipe-to-refresh gesture, reloads with 0, a fixed 30 and false, regardless of how many rows
 * were loaded before.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.messages.AppointmentMeFragment;

public class AppointmentSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AppointmentMeFragment fragment;

    public AppointmentSwipeRefreshListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AppointmentMeFragment.loadAppointments(fragment, 0, 30, false);
    }
}
