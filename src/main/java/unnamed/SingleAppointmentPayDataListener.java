/*
 * Handles the server's reply about payment: a present, successful AppResponse marks the fragment
 * payPending and requests the order for its stored appointmentId, while null or failed replies are
 * ignored.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SingleAppointmentPayDataListener implements OnReceivedDataListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentPayDataListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedData(Object data) {
    handlePayResponse((AppResponse) data);
  }
  public void handlePayResponse(AppResponse response) {
    if (response != null && response.succeeded()) {
      // payPending is set before the order request, so a later confirm click goes to the order
      // request instead of teacher selection.
      fragment.payPending = true;
      SingleAppointmentFragment.makeAppointBallfriend(fragment, fragment.appointmentId);
    }
  }
}
