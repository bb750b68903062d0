/*
 * Text watcher for the phone field on BindMobileFragment. After each edit it refreshes the clear
 * button, records whether the field has a number, and updates the bind button from that record.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alvezo.app.login.BindMobileFragment;

public class MobileTextWatcher implements TextWatcher {
    final BindMobileFragment fragment;

    public MobileTextWatcher(BindMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Updates the clear button and the phone flag, then the bind button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        BindMobileFragment.updateClearVisibilityFromFragment(fragment);
        // The text is trimmed first, so "   " counts as empty and " 138" as filled.
        BindMobileFragment.setPhoneFilled(fragment, !TextUtils.isEmpty(s.toString().trim()));
        // This runs after setPhoneFilled so the bind button sees the flag for the current text.
        BindMobileFragment.updateBindButtonFromFragment(fragment);
    }
}
