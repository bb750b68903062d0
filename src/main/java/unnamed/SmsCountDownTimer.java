/*
 * Countdown for the SMS code button of SetNewPasswordFragment: each tick shows the remaining whole
 * seconds in the button label, and on finish the button is re-enabled and restyled.
 */
package unnamed;

import android.os.CountDownTimer;

import com.alvezo.app.R;
import com.alvezo.app.login.SetNewPasswordFragment;

public class SmsCountDownTimer extends CountDownTimer {
    final SetNewPasswordFragment fragment;

    public SmsCountDownTimer(SetNewPasswordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left displays 59.
        fragment.getCodeButton.setText("获取短信(" + millisUntilFinished / 1000 + ")...");
    }

    @Override
    public void onFinish() {
        fragment.getCodeButton.setText(R.string.get_sms_verify_code);
        fragment.getCodeButton.setEnabled(true);
        int left = fragment.getCodeButton.getPaddingLeft();
        int right = fragment.getCodeButton.getPaddingRight();
        // Top and bottom padding are zeroed while left and right keep their values, and then the
        // selector background is restored.
        fragment.getCodeButton.setPadding(left, 0, right, 0);
        fragment.getCodeButton.setBackgroundResource(R.drawable.selector_sendmsg);
    }
}
