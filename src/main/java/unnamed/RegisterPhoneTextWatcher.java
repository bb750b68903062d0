/*
 * Text watcher on the registration phone field that reacts only once an edit has been applied; the
 * two earlier callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvezo.app.login.RegisterFragment;

public class RegisterPhoneTextWatcher implements TextWatcher {
    final RegisterFragment fragment;

    public RegisterPhoneTextWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A changed phone number may ask for a code again, so the send button is restored.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, even one that restores the same number, stops the running countdown and
        // resets the button.
        fragment.countDownTimer.cancel();
        RegisterFragment.resetSendButton(fragment);
    }
}
