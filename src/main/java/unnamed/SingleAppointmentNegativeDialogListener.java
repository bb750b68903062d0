/*
 * Dialog button handler that calls sendAppointToBallfriend on its fragment for whichever button
 * index it receives; it reads neither the dialog nor the which argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.appointment.SingleAppointmentFragment;

public class SingleAppointmentNegativeDialogListener implements DialogInterface.OnClickListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentNegativeDialogListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    SingleAppointmentFragment.sendAppointToBallfriend(fragment);
  }
}
