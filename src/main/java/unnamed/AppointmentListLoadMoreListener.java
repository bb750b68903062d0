/*
 * Load-more callback for the bottom-refresh list that asks the fragment for the next page of
 * appointments.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class AppointmentListLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    /**
     * Its loaded appointment list gives the offset of the next page.
     */
    final AppointmentListFragment fragment;

    public AppointmentListLoadMoreListener(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The next page starts after the items already loaded, e.g. 30 loaded requests 30 more
        // from offset 30.
        AppointmentListFragment.callLoadPage(fragment, AppointmentListFragment.getAppointments(fragment).size(), 30, false);
    }
}
