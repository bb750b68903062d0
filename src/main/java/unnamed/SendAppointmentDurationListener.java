/*
 * Turns a time picked in a picker into a duration in hours and shows it on the fragment's count
 * label.
 */
package unnamed;

import com.alvezo.app.appointment.SendAppointmentFragment;
import com.view.scalpel.widget.pickerview.TimePopupWindow;

import java.util.Date;

public class SendAppointmentDurationListener implements TimePopupWindow.OnTimeSelectListener {
  final SendAppointmentFragment fragment;

  public SendAppointmentDurationListener(SendAppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimeSelect(Date durationTime) {
    Date targetDate = durationTime;
    // 选中的小时数加一作为时长
    String hourStr = DateUtil.format(targetDate, "H");
    // The picked hour plus one becomes the duration. For example, a picked hour of "2" stores 3,
    // so hours 0 to 23 give 1 to 24.
    this.fragment.durationHours = 1 + Integer.parseInt(hourStr);
    this.fragment.timeCountTv.setText(this.fragment.durationHours + "小时");
  }
}
