/*
 * Dialog button handler that passes the string "failed" to the fragment's notifySelected for
 * whichever button was pressed; it changes no other fragment state.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.appointment.SingleAppointmentFragment;

public class SingleAppointmentPayFailedDialogListener implements DialogInterface.OnClickListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentPayFailedDialogListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.notifySelected("failed");
  }
}
