/*
 * On any selection result, marks the order expired through
 * AppointmentOrderFragment.notifyOrderExpired, whatever value was selected. A cancel does nothing.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentOrderFragment;
import com.elvitor.framework.app.BaseFragment;

public class AppointmentOrderSelectionListener implements BaseFragment.SelectListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderSelectionListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object when) {
    AppointmentOrderFragment.notifyOrderExpired(this.fragment);
  }

  @Override
  public void onCanceled() {
    // do nothing
  }
}
