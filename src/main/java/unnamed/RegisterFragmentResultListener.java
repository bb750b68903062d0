/*
 * Select listener that takes the result of the registration page and, on success, starts a login
 * on the login fragment.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.login.LoginFragment;
import com.elvitor.framework.app.BaseFragment;

public class RegisterFragmentResultListener
        implements BaseFragment.SelectListener {
    final LoginFragment fragment;

    public RegisterFragmentResultListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onSelected(Object object) {
        // The object must be a Bundle or null, since any other type fails the cast; a null is
        // ignored by handleRegistered.
        handleRegistered((Bundle) object);
    }

    /**
     * A finished registration (phone, password, registerType, openid) is logged in at once.
     */
    public void handleRegistered(Bundle extras) {
        if (extras != null) {
            // Cancel and a null result both leave the login page unchanged.
            fragment.requestLogin(extras);
        }
    }
}
