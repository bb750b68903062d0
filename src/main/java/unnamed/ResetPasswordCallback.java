/*
 * Select listener that takes the password-reset result and replays it as a login on the mobile
 * login fragment.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.login.LoginForMobileFragment;
import com.elvitor.framework.app.BaseFragment;

public class ResetPasswordCallback
        implements BaseFragment.SelectListener {
    final LoginForMobileFragment fragment;

    public ResetPasswordCallback(LoginForMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onSelected(Object object) {
        // The object must be a Bundle or null, since any other type fails the cast; cancel does
        // nothing.
        handleReset((Bundle) object);
    }

    /**
     * The phone and the new password from the reset pages are filled in and logged in with.
     */
    public void handleReset(Bundle extras) {
        if (extras != null) {
            // The phone is read under "username" here, while the registration result uses "phone".
            // A missing key shows empty text.
            fragment.userNameEditText.setText(extras.getString("username"));
            fragment.passwordEditText.setText(extras.getString("password"));
            // Runs only after both fields are filled; a null bundle skips all three steps.
            fragment.login2();
        }
    }
}
