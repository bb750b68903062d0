/*
 * Watches the new-password field of SetNewPasswordFragment; after each edit it refreshes the clear
 * button, records whether the trimmed text is a valid password, then recomputes the reset button
 * state from that flag.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alvezo.app.login.SetNewPasswordFragment;

public class PasswordTextWatcher2 implements TextWatcher {
    final SetNewPasswordFragment fragment;

    public PasswordTextWatcher2(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SetNewPasswordFragment.callUpdateClearPasswordButton(fragment);
        // Trimming means input of only spaces counts as empty, and "ab12 " is checked as "ab12".
        String content = fragment.newPasswordInput.getText().toString().trim();
        if (content != null && !TextUtils.isEmpty(content) && fragment.isPasswordValid(content)) {
            SetNewPasswordFragment.setPasswordFilled(fragment, true);
        } else {
            SetNewPasswordFragment.setPasswordFilled(fragment, false);
        }

        // Runs after setPasswordFilled so the reset button sees the flag just written.
        SetNewPasswordFragment.callUpdateResetButton(fragment);
    }
}
