/*
 * Handles the reply to publishing an appointment. Null or failed replies do nothing. On success,
 * showTop chooses between a toast followed by notifySelected("success") and
 * SendAppointmentFragment.notifyCallback.
 */
package unnamed;

import com.alvezo.app.appointment.SendAppointmentFragment;
import com.alvezo.app.model.response.appoint.SendAppointResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SendAppointmentResultListener implements OnReceivedDataListener {
  final SendAppointmentFragment fragment;

  public SendAppointmentResultListener(SendAppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedData(Object boxedResponse) {
    // Throws ClassCastException if the delivered data is not a SendAppointResponse.
    SendAppointResponse response = (SendAppointResponse) boxedResponse;
    this.handleSendResult(response);
  }

  public void handleSendResult(SendAppointResponse response) {
    // A null reply, including null delivered data, ends here without feedback.
    if (response == null) {
      return;
    }
    if (response.succeeded()) {
      // 判断 showTop 决定跳转方式
      if (this.fragment.showTop) {
        ToastUtils.show(this.fragment.getActivity(), "亲~ 约单发布成功，记得在规定时间内选择教练并完成订单支付哦！");
        this.fragment.notifySelected("success");
      } else {
        SendAppointmentFragment.notifyCallback(this.fragment);
      }
    }
  }
}
