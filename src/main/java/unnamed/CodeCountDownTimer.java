/*
 * Countdown for the bind page's get-code button that rewrites its text on each tick and restores
 * it at the end.
 */
package unnamed;

import android.os.CountDownTimer;

import com.alvezo.app.login.BindMobileFragment;

/**
 * Shows the seconds left on the get-code button and frees the button when time is up.
 */
public class CodeCountDownTimer extends CountDownTimer {
    final BindMobileFragment fragment;

    public CodeCountDownTimer(BindMobileFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59800 ms left shows 59.
        fragment.getVerifyCodeBtn.setText("再次获取(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        fragment.getVerifyCodeBtn.setText("获取验证码");
        // The button is only re-enabled here; this timer never disables it.
        fragment.getVerifyCodeBtn.setEnabled(true);
    }
}
