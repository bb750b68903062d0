/*
 * Error callback for a request made for AppointmentDetailFragment. It ignores the PeonyError it
 * receives, so a failure shows nothing and leaves the fragment unchanged.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentAcceptErrorListener implements OnReceivedErrorListener {
  final AppointmentDetailFragment fragment;

  public AppointmentAcceptErrorListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedError(PeonyError peonyError) {
    //do nothing
  }
}
