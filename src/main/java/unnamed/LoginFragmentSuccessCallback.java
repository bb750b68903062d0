/*
 * Data callback for a login request from LoginFragment. It casts the reply to LoginResponse and
 * decides between storing the session, going to registration, and showing an error. The argument
 * bundle passed in tells it which kind of login was attempted and is also what the register page
 * receives.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.R;
import com.alvezo.app.common.AESUtil;
import com.alvezo.app.login.LoginFragment;
import com.alvezo.app.model.response.login.LoginResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class LoginFragmentSuccessCallback implements OnReceivedDataListener {
    final LoginFragment fragment;
    /**
     * The same bundle the request was built from. Its "password", "phone", "openid" and
     * "registerType" entries are read here.
     */
    final Bundle args;

    public LoginFragmentSuccessCallback(LoginFragment fragment, Bundle args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public void onReceivedData(Object res) {
        handleLogin((LoginResponse) res);
    }

    /**
     * On success the session and login type (and, after a phone registration, the phone and the
     * AES-encrypted password) are stored for the next auto login. A refused open-id login goes
     * on to the register page with the same arguments; any other refusal shows the message.
     */
    public void handleLogin(LoginResponse res) {
        // If the page is gone or closing, or there is no reply, the callback returns at once and
        // shows nothing.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || res == null) {
            return;
        }
        // A missing or empty password marks an open-id login; a non-empty one marks a login with
        // phone credentials.
        String password = args.getString("password");
        if (!res.succeeded() || res.data == null) {
            // For example, args holding only an openid and registerType, together with a failed
            // reply, send the user to the register page with that same bundle.
            if (password == null || password.length() == 0) {
                fragment.openRegisterPage(args);
            } else {
                DialogUtil.showMessage(res.getMessage(), fragment.getActivity());
            }
            return;
        }
        try {
            // Every entry is stored before loginSuccess is called, so whatever runs next already
            // finds the session in preferences.
            fragment.getPerf().putString(R.string.user_id, res.data.user_id);
            fragment.getPerf().putString(R.string.login_token, res.data.token);
            fragment.getPerf().putString(R.string.login_openid, args.getString("openid"));
            fragment.getPerf().putString(R.string.login_type, args.getString("registerType"));
            // The phone and password are stored only for a login with credentials. An open-id
            // login leaves any earlier stored phone and password as they were.
            if (password != null && password.length() > 0) {
                fragment.getPerf().putString(R.string.user_mobile, args.getString("phone"));
                fragment.getPerf().putString(R.string.user_password, AESUtil.encrypt(password, "AES_KEY_16_BYTES"));
            }
            UserPrefs.saveUserId(fragment.getActivity(), res.data.user_id);
            fragment.loginSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
