/*
 * Starts order cancellation when a dialog button is pressed by passing the stored fragment to
 * AppointmentOrderFragment.cancelOrder. Every button behaves the same way.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.appointment.AppointmentOrderFragment;

public class AppointmentOrderCancelDialogListener implements DialogInterface.OnClickListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderCancelDialogListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AppointmentOrderFragment.cancelOrder(this.fragment);
  }
}
