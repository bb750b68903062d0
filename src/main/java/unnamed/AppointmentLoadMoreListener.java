/*
 * When the list asks for more rows, requests 30 more after those already loaded; for example, 60
 * loaded sends 60 and 30 with false.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class AppointmentLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {

    final AppointmentMeFragment fragment;

    public AppointmentLoadMoreListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        AppointmentMeFragment.loadAppointments(fragment, fragment.appointments.size(), 30, false);
    }
}
