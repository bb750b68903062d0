/*
 * Data callback for the phone login request. It casts the reply to LoginResponse, stores the
 * session and credentials on success, and tells LoginForMobileFragment that the login is done. The
 * phone and password it was built with are stored as given.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.common.AESUtil;
import com.alvezo.app.login.LoginForMobileFragment;
import com.alvezo.app.model.response.login.LoginResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class LoginSuccessCallback implements OnReceivedDataListener {
    final LoginForMobileFragment fragment;
    final String phone;
    final String password;

    public LoginSuccessCallback(LoginForMobileFragment fragment, String phone, String password) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onReceivedData(Object res) {
        handleLogin((LoginResponse) res);
    }

    /**
     * Stores the session and the phone credentials (password AES-encrypted with the key
     * WelcomeFragment decrypts with) for the next auto login, then reports the login.
     */
    public void handleLogin(LoginResponse res) {
        // If the page is gone or closing, or there is no reply, the callback returns at once and
        // shows nothing.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || res == null) {
            return;
        }
        if (!res.succeeded() || res.data == null) {
            // Unlike the open-id path, a refusal here never leads to registration; only the
            // reply's message is shown.
            DialogUtil.showMessage(res.getMessage(), fragment.getActivity());
            return;
        }
        try {
            fragment.getPerf().putString(R.string.user_id, res.data.user_id);
            fragment.getPerf().putString(R.string.login_token, res.data.token);
            // Storing an empty openid and the type "phone" replaces any open-id login stored
            // earlier, so the next auto login uses the phone credentials.
            fragment.getPerf().putString(R.string.login_openid, "");
            fragment.getPerf().putString(R.string.login_type, "phone");
            fragment.getPerf().putString(R.string.user_mobile, phone);
            fragment.getPerf().putString(R.string.user_password, AESUtil.encrypt(password, "AES_KEY_16_BYTES"));
            UserPrefs.saveUserId(fragment.getActivity(), res.data.user_id);
            fragment.loginSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
