/*
 * Receives error callbacks for the appointment order fragment and ignores them, so a failed
 * request leaves the fragment and its screen unchanged.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentOrderFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentOrderErrorListener implements OnReceivedErrorListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderErrorListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedError(PeonyError error) {
  }
}
