/*
 * Text watcher for the user name field. Only afterTextChanged acts, and it calls the same update
 * as UserNameFocusListener, so the clear button is refreshed after edits as well as on focus
 * changes. The other two callbacks stay empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvezo.app.login.LoginForMobileFragment;

public class UserNameTextWatcher implements TextWatcher {
    final LoginForMobileFragment fragment;

    public UserNameTextWatcher(LoginForMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Shows the clear button while the focused user name field has text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateClearUserNameButton();
    }
}
