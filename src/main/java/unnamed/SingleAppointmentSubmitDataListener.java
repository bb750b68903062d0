/*
 * Handles the reply to submitting an appointment. A usable reply is kept in the fragment's
 * appointResponse, and its appointment id is used to request the order for that appointment;
 * otherwise a retry message dialog appears.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.alvezo.app.model.response.appoint.SendAppointResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SingleAppointmentSubmitDataListener implements OnReceivedDataListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentSubmitDataListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedData(Object data) {
    handleSubmitResponse((SendAppointResponse) data);
  }
  public void handleSubmitResponse(SendAppointResponse response) {
    // The checks run left to right, so a null response never reaches succeeded(), and a successful
    // reply that lacks an appointment id still counts as a failure.
    if (response == null || !response.succeeded() || response.getData().getAppointmentId() == null) {
      DialogUtil.showMessage("亲~  下单失败了，再试一下吧!", fragment.getActivity());
    }
    else {
      fragment.appointResponse = response;
      if (fragment.appointResponse.getData().getAppointmentId() != null) SingleAppointmentFragment.makeAppointBallfriend(fragment, fragment.appointResponse.getData().getAppointmentId().intValue());
    }
  }
}
