/*
 * Handles the reply to an order cancellation. On success it shows a toast, marks the order expired
 * in the fragment, then stops and clears the fragment's countdown timer.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentOrderFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentOrderCancelResponseListener implements OnReceivedDataListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderCancelResponseListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedData(Object boxedResponse) {
    // Throws ClassCastException if the delivered data is not an AppResponse.
    AppResponse response = (AppResponse) boxedResponse;
    this.handleCancelResult(response);
  }


  public void handleCancelResult(AppResponse response) {
    // A null reply ends here, and a failed reply skips the block below, so neither one changes the
    // fragment.
    if (response == null) {
      return;
    }
    if (response.succeeded()) {
      ToastUtils.show(this.fragment.getActivity(), "取消成功");
      AppointmentOrderFragment.notifyOrderExpired(this.fragment);
      // 停止計時
      if (AppointmentOrderFragment.getCountDownTimer(this.fragment) != null) {
        AppointmentOrderFragment.getCountDownTimer(this.fragment).cancel();
        // Clearing the reference after cancel lets later null checks see that no timer is running.
        AppointmentOrderFragment.setCountDownTimer(this.fragment, (AppointmentOrderFragment.OrderCountdownTimer) null);
      }
    }
  }
}
