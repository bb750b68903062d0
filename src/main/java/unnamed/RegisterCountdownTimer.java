/*
 * CountDownTimer that shows the whole seconds left on registerBtn at each tick, then calls
 * resetSendButton when it finishes.
 */
package unnamed;

import android.os.CountDownTimer;

import com.alvezo.app.login.RegisterFragment;

public class RegisterCountdownTimer extends CountDownTimer {
    final RegisterFragment fragment;

    public RegisterCountdownTimer(RegisterFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms left shows 59, and any value under 1000
        // ms shows 0.
        fragment.registerBtn.setText("再次获取(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        RegisterFragment.resetSendButton(fragment);
    }
}
