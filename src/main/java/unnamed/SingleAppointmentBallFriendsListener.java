/*
 * Handles the reply to the request that places an order for an appointment: a null or failed reply
 * shows a retry message dialog, while a successful one records the order on the fragment and
 * starts payment.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.alvezo.app.model.response.ballfriends.MakeAppointBallFriendResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SingleAppointmentBallFriendsListener implements OnReceivedDataListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentBallFriendsListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedData(Object data) {
    handleBallFriendsResponse((MakeAppointBallFriendResponse) data);
  }
  public void handleBallFriendsResponse(MakeAppointBallFriendResponse response) {
    if (response == null || !response.succeeded()) {
      DialogUtil.showMessage("亲~  下单失败了，再试一下吧!", fragment.getActivity());
    }
    else {
      // The order id and number are written to the fragment before startPay, so both are already
      // set when payment begins.
      fragment.orderId = response.getData().getOrderId();
      fragment.orderNumber = response.getData().getOrderNum();
      SingleAppointmentFragment.startPay(fragment);
    }
  }
}
