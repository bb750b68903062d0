/*
 * Receives error callbacks for the reception user request and ignores them. The fragment is not
 * told of the failure and its list is not updated.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentOrderFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentOrderReceptErrorListener implements OnReceivedErrorListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderReceptErrorListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedError(PeonyError error) {
  }
}
