/*
 * On any data reply, reloads the appointment list with 0, the number of rows already loaded and
 * false; the reply itself is never read, so success and failure alike trigger the reload.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentDataListener implements OnReceivedDataListener {

    final AppointmentMeFragment fragment;

    public AppointmentDataListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleResponse((AppResponse)data);
    }

    public void handleResponse(AppResponse result) {
        AppointmentMeFragment.loadAppointments(fragment, 0, fragment.appointments.size(), false);
    }
}
