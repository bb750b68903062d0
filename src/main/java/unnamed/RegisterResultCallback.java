/*
 * Select listener that takes the registration page's result and replays it as a phone-and-password
 * login on the mobile login fragment.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.login.LoginForMobileFragment;
import com.elvitor.framework.app.BaseFragment;

public class RegisterResultCallback
        implements BaseFragment.SelectListener {
    final LoginForMobileFragment fragment;

    public RegisterResultCallback(LoginForMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onSelected(Object object) {
        // The object must be a Bundle or null, since any other type fails the cast.
        handleRegistered((Bundle) object);
    }

    /**
     * The registered phone and password are filled in and logged in with.
     */
    public void handleRegistered(Bundle extras) {
        if (extras != null) {
            // A missing "phone" or "password" key gives null, which TextView shows as empty text.
            fragment.userNameEditText.setText(extras.getString("phone"));
            fragment.passwordEditText.setText(extras.getString("password"));
            // login2 is called only after both fields are set; a null bundle skips all three
            // steps.
            fragment.login2();
        }
    }
}
