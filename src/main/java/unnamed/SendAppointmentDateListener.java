/*
 * Rejects a chosen start time that is earlier than now with a message. Otherwise it shows the time
 * in the fragment's label, truncated to the hour.
 */
package unnamed;

import com.alvezo.app.appointment.SendAppointmentFragment;
import com.view.scalpel.widget.pickerview.TimePopupWindow;

import java.util.Date;

public class SendAppointmentDateListener implements TimePopupWindow.OnTimeSelectListener {
  final SendAppointmentFragment fragment;

  public SendAppointmentDateListener(SendAppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimeSelect(Date newDate) {
    // The check uses the full timestamp, so a time earlier in the current hour is still rejected.
    if (newDate.getTime() < System.currentTimeMillis()) {
      DialogUtil.showMessage("亲~ 不能选择过去的时间哦！", this.fragment.getActivity());
      return;
    }
    Date selectedTime = newDate;
    // Minutes are replaced by ":00". For example, 14:35 on a day is shown as that date followed by
    // 14:00. Only the label changes.
    this.fragment.timeTv.setText(DateUtil.format(selectedTime, "yyyy-MM-dd HH") + ":00");
  }
}
