/*
 * Error callback for the appointment screen's load; it still builds the pages so the screen fills
 * even when the request fails.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentLoadErrorListener implements OnReceivedErrorListener {
  final AppointmentFragment fragment;

  public AppointmentLoadErrorListener(AppointmentFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Pages are still set up on error, using whatever appointResponse was stored before.
   */
  @Override
  public void onReceivedError(PeonyError peonyError) {
      fragment.setupPages();
  }
}
