/*
 * Error callback for submitting an appointment: every PeonyError gets the same retry message
 * dialog on the fragment's activity, and no fragment field is changed.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SingleAppointmentSubmitErrorListener implements OnReceivedErrorListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentSubmitErrorListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedError(PeonyError error) {
    DialogUtil.showMessage("亲~  下单失败了，再试一下吧!", fragment.getActivity());
  }
}
