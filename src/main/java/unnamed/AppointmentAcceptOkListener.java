/*
 * Handler passed first to the accept-success dialog; it calls openDetail on the fragment for the
 * position stored in the response listener that created it, whatever button index is reported.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.messages.AppointmentMeFragment;

class AppointmentAcceptOkListener implements DialogInterface.OnClickListener {

    final AppointmentAcceptResponseListener responseListener;

    AppointmentAcceptOkListener(AppointmentAcceptResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppointmentMeFragment.openDetail(responseListener.fragment, responseListener.position);
    }
}
