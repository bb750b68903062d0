/*
 * Takes the place chosen in another screen, passed as a Bundle, and copies its name into
 * groundNameTv and its integer id into the fragment's shopId.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.elvitor.framework.app.BaseFragment;

public class SingleAppointmentGroundSelectionCallback implements BaseFragment.SelectListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentGroundSelectionCallback(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onSelected(Object data) {
    applyGroundSelection((Bundle) data);
  }
  public void applyGroundSelection(Bundle args) {
    // A null Bundle leaves the previous place and shopId untouched; a Bundle without "mGroundId"
    // sets shopId to 0, the default of getInt.
    if (args == null) return;
    fragment.groundNameTv.setText(args.getString("mGroundName"));
    fragment.shopId = args.getInt("mGroundId");
  }
  @Override
  public void onCanceled() {
  }
}
