/*
 * Error callback for the order request: every PeonyError, whatever its content, shows the same
 * retry message in a dialog on the fragment's activity and changes no fragment state.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SingleAppointmentOrderErrorListener implements OnReceivedErrorListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentOrderErrorListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedError(PeonyError error) {
    DialogUtil.showMessage("亲~  下单失败了，再试一下吧!", fragment.getActivity());
  }
}
