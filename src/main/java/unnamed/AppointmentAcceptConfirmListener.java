/*
 * Dialog click handler that calls agreeAppointment on the fragment held by the dialog listener
 * that created it, for the row position captured at construction; the button index it receives is
 * not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.messages.AppointmentMeFragment;

class AppointmentAcceptConfirmListener implements DialogInterface.OnClickListener {

    final AppointmentAcceptDialogListener dialogListener;
    final int position;

    AppointmentAcceptConfirmListener(AppointmentAcceptDialogListener dialogListener, int i) {
        this.dialogListener = dialogListener;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppointmentMeFragment.agreeAppointment(dialogListener.fragment, position);
    }
}
