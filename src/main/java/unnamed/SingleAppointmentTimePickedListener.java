/*
 * Checks the start time picked in a TimePopupWindow and writes it, cut to the hour, into the
 * fragment's timeTv; a time earlier than now shows a warning and keeps the old text.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.view.scalpel.widget.pickerview.TimePopupWindow;

import java.util.Date;

public class SingleAppointmentTimePickedListener implements TimePopupWindow.OnTimeSelectListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentTimePickedListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onTimeSelect(Date date) {
    if (date.getTime() < System.currentTimeMillis()) {
      DialogUtil.showMessage("亲~ 不能选择过去的时间哦！", fragment.getActivity());
      return;
    }
    // Minutes and seconds are dropped, so a pick of 14:35 is shown as its date followed by
    // 14:00:00.
    fragment.timeTv.setText(DateUtil.format(date, "yyyy-MM-dd HH") + ":00:00");
  }
}
