/*
 * Reloads the appointment list both when a selection is made and when it is cancelled, passing 0,
 * the number already loaded and false; the selected data is ignored, and the list must be
 * non-null.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;
import com.elvitor.framework.app.BaseFragment;

public class AppointmentRefreshSelectListener implements BaseFragment.SelectListener {

    final AppointmentMeFragment fragment;

    public AppointmentRefreshSelectListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        AppointmentMeFragment.loadAppointments(fragment, 0, fragment.appointments.size(), false);
    }

    @Override
    public void onCanceled() {
        AppointmentMeFragment.loadAppointments(fragment, 0, fragment.appointments.size(), false);
    }
}
