/*
 * Handler for the delete confirm dialog built by the long-click listener; it calls
 * deleteAppointment on that listener's fragment for the position captured at the long press,
 * whatever button index arrives.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.messages.AppointmentMeFragment;

class AppointmentDeleteConfirmListener implements DialogInterface.OnClickListener {

    final AppointmentLongClickListener longClickListener;
    final int position;

    AppointmentDeleteConfirmListener(AppointmentLongClickListener longClickListener, int i) {
        this.longClickListener = longClickListener;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppointmentMeFragment.deleteAppointment(longClickListener.fragment, position);
    }
}
