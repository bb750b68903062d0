/*
 * Error callback for the appointment list's page loads; it holds the fragment but does nothing
 * with it.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentListLoadErrorListener implements OnReceivedErrorListener {
  /**
   * Stored only; onReceivedError never reads it.
   */
  final AppointmentListFragment fragment;

  public AppointmentListLoadErrorListener(AppointmentListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * List load errors are ignored; the current list and view stay as they are.
   */
  @Override
  public void onReceivedError(PeonyError peonyError) {
  }
}
