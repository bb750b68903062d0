/*
 * Turns the hour chosen in a time picker into a booking length, recomputes the total price, and
 * updates the duration, total and price-breakdown labels on the fragment.
 */
package unnamed;

import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.view.scalpel.widget.pickerview.TimePopupWindow;

import java.util.Date;

public class SingleAppointmentDurationPickedListener implements TimePopupWindow.OnTimeSelectListener {
  final SingleAppointmentFragment fragment;
  public SingleAppointmentDurationPickedListener(SingleAppointmentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onTimeSelect(Date date) {
    // the picked hour field (0-based) gives the booked duration in hours
    int hour = Integer.parseInt(DateUtil.format(date, "H")) + 1;
    fragment.timeCountTv.setText(hour + "小时");
    // Example: an hour field of 2 gives 3 hours; with a unitPrice of 50, totalPrice becomes 150
    // and priceTv shows that total followed by the unit price times 3 in brackets.
    fragment.totalPrice = fragment.unitPrice * hour;
    fragment.priceCountTv.setText(fragment.totalPrice + "元");
    fragment.priceTv.setText(fragment.totalPrice + "元" + "(" + fragment.unitPrice + "元*" + hour + ")");
  }
}
