/*
 * Text watcher for the verification code field. Only afterTextChanged acts: it records whether a
 * code is present and then recomputes the bind button, while the other two callbacks stay empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alvezo.app.login.BindMobileFragment;

public class VerifyCodeTextWatcher implements TextWatcher {
    final BindMobileFragment fragment;

    public VerifyCodeTextWatcher(BindMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Sets the code flag from the trimmed text, then updates the bind button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Trimming first means blank text such as "  " counts as no code. The flag is set before
        // the update, so the button reads the new value.
        BindMobileFragment.setCodeFilled(fragment, !TextUtils.isEmpty(s.toString().trim()));
        BindMobileFragment.updateBindButtonFromFragment(fragment);
    }
}
