/*
 * Error callback bound to a SingleAppointmentFragment; its onReceivedError ignores the PeonyError,
 * so a failed request leaves the fragment's fields and views unchanged.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SingleAppointmentPayErrorListener implements OnReceivedErrorListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentPayErrorListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedError(PeonyError error) {
  }
}
