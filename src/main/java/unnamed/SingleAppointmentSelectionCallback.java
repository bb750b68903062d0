/*
 * Selection callback that passes whatever object is chosen, null included, straight to the
 * fragment's notifySelected; cancelling the selection does nothing.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.app.BaseFragment;

public class SingleAppointmentSelectionCallback implements BaseFragment.SelectListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentSelectionCallback(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onSelected(Object data) {
    fragment.notifySelected(data);
  }
  @Override
  public void onCanceled() {
  }
}
