/*
 * Dialog button handler that starts payment through SingleAppointmentFragment.startPay for
 * whichever button was pressed; it neither reads nor dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.appointment.SingleAppointmentFragment;

public class SingleAppointmentPositiveDialogListener implements DialogInterface.OnClickListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentPositiveDialogListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    SingleAppointmentFragment.startPay(fragment);
  }
}
