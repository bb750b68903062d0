/*
 * Reports a failed network request by passing the error message and the fragment's current
 * activity to DialogUtil.showMessage. The fragment is fixed when the listener is created.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentListErrorListener implements OnReceivedErrorListener {
  final AppointmentListFragment fragment;

  public AppointmentListErrorListener(AppointmentListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedError(PeonyError error) {
    DialogUtil.showMessage(error.getMessage(), fragment.getActivity());
  }
}
