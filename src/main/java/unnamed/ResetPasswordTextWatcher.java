/*
 * Rechecks the phone input after each text change. It refreshes the clear button, enables next
 * only for an 11-character trimmed value, then updates the next button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alvezo.app.login.ResetPasswordFragment;

public class ResetPasswordTextWatcher
        implements TextWatcher {
    final ResetPasswordFragment fragment;

    public ResetPasswordTextWatcher(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        ResetPasswordFragment.callUpdateClearButton(this.fragment);

        String phone = fragment.phoneNumberInput.getText().toString().trim();
        // Only the length is tested, not whether the characters are digits. Eleven letters enable
        // next, while 10 or 12 characters disable it. Leading and trailing spaces are trimmed
        // first.
        if (phone == null || TextUtils.isEmpty(phone) || (phone.length() != 11)) {
            ResetPasswordFragment.setNextEnabled(this.fragment, false);
        } else {
            ResetPasswordFragment.setNextEnabled(this.fragment, true);
        }
        // Runs after setNextEnabled, so the button update sees the flag that was just set.
        ResetPasswordFragment.callUpdateNextButton(this.fragment);
    }
}
