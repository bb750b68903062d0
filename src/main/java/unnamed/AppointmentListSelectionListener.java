/*
 * Receives selection callbacks for the appointment list fragment but acts on neither a selection
 * nor a cancel. The stored fragment is never read.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentListFragment;
import com.elvitor.framework.app.BaseFragment;

public class AppointmentListSelectionListener implements BaseFragment.SelectListener {
  final AppointmentListFragment fragment;

  public AppointmentListSelectionListener(AppointmentListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object when) {
    // do nothing
  }

  @Override
  public void onCanceled() {
    // do nothing
  }
}
