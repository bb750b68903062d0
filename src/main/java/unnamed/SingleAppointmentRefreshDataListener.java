/*
 * Handles a server AppResponse for the fragment: when the response is present and succeeded, the
 * fragment moves on to its pay-success page; otherwise nothing happens and the fragment stays as
 * it is.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SingleAppointmentRefreshDataListener implements OnReceivedDataListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentRefreshDataListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedData(Object data) {
    handleRefreshResponse((AppResponse) data);
  }
  public void handleRefreshResponse(AppResponse response) {
    if (response != null && response.succeeded()) SingleAppointmentFragment.goPaySuccessPage(fragment);
  }
}
