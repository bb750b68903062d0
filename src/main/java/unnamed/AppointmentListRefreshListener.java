/*
 * Pull-to-refresh callback that reloads the appointment list from the start.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.appointment.AppointmentListFragment;

public class AppointmentListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The fragment whose list reloads.
     */
    final AppointmentListFragment fragment;

    public AppointmentListRefreshListener(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from offset 0, fetching a first page of 30 items.
        AppointmentListFragment.callLoadPage(fragment, 0, 30, false);
    }
}
