/*
 * Checked-change handler for the WeChat option on the single appointment page. Every toggle, on or
 * off, reaches the fragment, so it sees both checking and unchecking.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.appointment.SingleAppointmentFragment_;

/**
 * Passes only the new checked state to onWeixinCheckedChanged; the button that changed is not
 * passed on.
 */
public class SingleAppointmentWeixinCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final SingleAppointmentFragment_ fragment;
  public SingleAppointmentWeixinCheckedListener(SingleAppointmentFragment_ fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    fragment.onWeixinCheckedChanged(isChecked);
  }
}
