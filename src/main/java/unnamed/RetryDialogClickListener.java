/*
 * Dialog click listener that opens the apply page through the fragment held by the enclosing
 * callback.
 */
package unnamed;

import android.content.DialogInterface;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
    final AppointmentListActionCallback outer;

    RetryDialogClickListener(AppointmentListActionCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button is not checked, so any click leads to the apply page.
        outer.fragment.openApplyPage();
    }
}
