/*
 * Dialog button handler that chooses the next booking step: once a payment has succeeded
 * (payPending, set by SingleAppointmentPayDataListener) it sends the order request again for
 * appointmentId, otherwise it goes on to teacher selection.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.appointment.SingleAppointmentFragment;

public class SingleAppointmentConfirmDialogListener implements DialogInterface.OnClickListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentConfirmDialogListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (fragment.payPending) {
      SingleAppointmentFragment.makeAppointBallfriend(fragment, fragment.appointmentId);
    }
    else SingleAppointmentFragment.selectTeacher(fragment);
  }
}
