/*
 * Dialog click listener that opens the apply page through the fragment held by the enclosing
 * callback.
 */
package unnamed;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final AppointmentListActionCallback outer;

    ExitDialogClickListener(AppointmentListActionCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which button was pressed are ignored; every click does the same thing.
        outer.fragment.openApplyPage();
    }
}
