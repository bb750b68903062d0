/*
 * Receives the sport chosen in a selection screen as an Integer code, stores it in the fragment's
 * gameType and shows the matching name in projectNameTv.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.app.BaseFragment;

public class SingleAppointmentBallTypeCallback implements BaseFragment.SelectListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentBallTypeCallback(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onSelected(Object data) {
    // The cast throws ClassCastException if data is not an Integer; a null value passes through
    // and applyBallType ignores it.
    applyBallType((Integer) data);
  }
  public void applyBallType(Integer type) {
    if (type == null) return;
     fragment.gameType = type;
      // Codes 1 to 4 each map to one sport name; any other code is still stored in gameType but
      // leaves the label unchanged, so a code of 5 keeps the previous name on screen.
      if (fragment.gameType == 1) fragment.projectNameTv.setText("桌球"); else if (fragment.gameType == 2) fragment.projectNameTv.setText("羽毛球"); else if (fragment.gameType == 3) fragment.projectNameTv.setText("网球"); else if (fragment.gameType == 4) fragment.projectNameTv.setText("乒乓球");
  }
  @Override
  public void onCanceled() {
  }
}
