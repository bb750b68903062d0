/*
 * Handler from the accept-success dialog that reloads the appointment list with 0 and the loaded
 * count, passing true where the other reload calls here pass false.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.messages.AppointmentMeFragment;

class AppointmentViewDetailListener implements DialogInterface.OnClickListener {

    final AppointmentAcceptResponseListener responseListener;

    AppointmentViewDetailListener(AppointmentAcceptResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppointmentMeFragment.loadAppointments(responseListener.fragment, 0, responseListener.fragment.appointments.size(), true);
    }
}
