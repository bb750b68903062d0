/*
 * Error callback for a request made from SendAppointmentFragment; onReceivedError does nothing
 * with the PeonyError, so a failed request changes neither the fragment's fields nor its screen.
 */
package unnamed;

import com.alvezo.app.appointment.SendAppointmentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SendAppointmentErrorListener implements OnReceivedErrorListener {
  final SendAppointmentFragment fragment;
  public SendAppointmentErrorListener(SendAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedError(PeonyError error) {
  }
}
