/*
 * Dialog button handler that ignores which button was pressed and calls remove() on the fragment
 * held by the UpdatePasswordResponseListener it was built with.
 */
package unnamed;

import android.content.DialogInterface;

class PasswordDialogClickListener implements DialogInterface.OnClickListener {
    final UpdatePasswordResponseListener listener;

    PasswordDialogClickListener(UpdatePasswordResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.fragment.remove();
    }
}
