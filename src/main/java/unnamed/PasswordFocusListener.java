/*
 * Focus listener that keeps the mobile login page's password clear button in step with the field's
 * focus.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment;

public class PasswordFocusListener implements View.OnFocusChangeListener {
    final LoginForMobileFragment fragment;

    public PasswordFocusListener(LoginForMobileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The clear button of the password field follows its focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining and losing focus make the same call; hasFocus is not passed, so the fragment
        // must read focus itself.
        fragment.updateClearPasswordButton();
    }
}
