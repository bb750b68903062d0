/*
 * Receives the date picked in a TimePopupWindow and writes it as text into the fragment's
 * birthdayView.
 */
package unnamed;

import com.alvezo.app.login.PerfectUserInfoFragment;
import com.view.scalpel.widget.pickerview.TimePopupWindow;

import java.util.Date;

public class PerfectUserInfoDateListener
        implements TimePopupWindow.OnTimeSelectListener {
    final PerfectUserInfoFragment fragment;

    public PerfectUserInfoDateListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        // The pattern gives a four-digit year, month and day, then 24-hour hours, minutes and
        // seconds.
        fragment.birthdayView.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm:ss"));
    }
}
