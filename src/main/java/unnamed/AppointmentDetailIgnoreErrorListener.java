/*
 * Error callback that holds an AppointmentDetailFragment but does nothing when a PeonyError
 * arrives. A failed request therefore produces no message and no change to the fragment.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentDetailIgnoreErrorListener implements OnReceivedErrorListener {
  final AppointmentDetailFragment fragment;

  public AppointmentDetailIgnoreErrorListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedError(PeonyError peonyError) {
    //do nothing
  }
}
