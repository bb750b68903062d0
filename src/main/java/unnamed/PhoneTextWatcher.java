/*
 * Text watcher on SetNewPasswordFragment that, after each change, re-reads the verify code, marks
 * whether the trimmed codeInput text is non-empty, and then updates the reset button from that
 * flag.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alvezo.app.login.SetNewPasswordFragment;

public class PhoneTextWatcher implements TextWatcher {
    final SetNewPasswordFragment fragment;

    public PhoneTextWatcher(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SetNewPasswordFragment.callReadVerifyCode(fragment);
        // Reads codeInput rather than the edited Editable, so the flag follows that field whatever
        // view this watcher is attached to.
        String content = fragment.codeInput.getText().toString().trim();
        if (content != null && !TextUtils.isEmpty(content)) {
            SetNewPasswordFragment.setCodeFilled(fragment, true);
        } else {
            SetNewPasswordFragment.setCodeFilled(fragment, false);
        }
        SetNewPasswordFragment.callUpdateResetButton(fragment);
    }
}
