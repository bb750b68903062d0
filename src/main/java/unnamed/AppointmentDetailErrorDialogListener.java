/*
 * Dialog button handler created by AppointmentDetailErrorListener. Any button removes that
 * listener's detail fragment, which it reaches through the listener's fragment field.
 */
package unnamed;

import android.content.DialogInterface;

class AppointmentDetailErrorDialogListener implements DialogInterface.OnClickListener {
  final AppointmentDetailErrorListener listener;

  AppointmentDetailErrorDialogListener(AppointmentDetailErrorListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // close Fragment
    listener.fragment.remove();
  }
}
