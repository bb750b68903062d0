/*
 * Dialog button handler that calls callAgreeAppointment on the held AppointmentDetailFragment. It
 * reads neither the dialog nor the button index, so every button it is attached to does the same
 * thing.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.appointment.AppointmentDetailFragment;

public class AppointmentDetailConfirmListener implements DialogInterface.OnClickListener {
  final AppointmentDetailFragment fragment;

  public AppointmentDetailConfirmListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.callAgreeAppointment();
  }
}
