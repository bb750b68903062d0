/*
 * Applies a ground chosen elsewhere to the send fragment. The bundle's name goes to the label and
 * its id goes to shopId, and a null bundle changes nothing. Cancel is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.appointment.SendAppointmentFragment;
import com.elvitor.framework.app.BaseFragment;

public class SendAppointmentSelectionListener implements BaseFragment.SelectListener {
  final SendAppointmentFragment fragment;

  public SendAppointmentSelectionListener(SendAppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object boxedBundle) {
    // Throws ClassCastException if the selected object is not a Bundle.
    this.applyGroundSelection((Bundle) boxedBundle);
  }

  public void applyGroundSelection(Bundle bundle) {
    if (bundle != null) {
      this.fragment.groundNameTv.setText(bundle.getString("mGroundName"));
      // getInt returns 0 when the key is missing, so shopId becomes 0. A missing name gives null
      // text, which shows as empty.
      this.fragment.shopId = bundle.getInt("mGroundId");
    }
  }

  @Override
  public void onCanceled() {
    // do nothing
  }
}
