/*
 * Splash fragment that, one second after its views are ready, posts a WelcomeLoginCheckTask and
 * then either logs in with stored credentials or opens the login page. A login uses the phone
 * number and stored password when both are non-empty; otherwise it uses the open id with the
 * stored loginType. Any exception while building the request sends the user to the login page, and
 * no request is sent.
 */
package com.alvezo.app.login;

import android.os.Handler;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.AESUtil;
import com.alvezo.app.model.request.login.LoginRequest;
import com.alvezo.app.model.response.login.LoginResponse;

import org.androidannotations.annotations.AfterViews;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import unnamed.EncryptUtil;
import unnamed.KeyboardUtil;
import unnamed.StringUtils;
import unnamed.WelcomeErrorListener;
import unnamed.WelcomeLoginCheckTask;
import unnamed.WelcomeLoginResponseListener;

@EFragment(value = R.layout.fragment_welcome_layout)
public class WelcomeFragment extends QiuFragment {
    public String loginType;
    public String openId;
    public String password;
    public String phone;

    /**
     * These static entry points let the listener and task classes reach the two private methods.
     */
    public static void goToLogin(WelcomeFragment welcomeFragment) {
        welcomeFragment.navigateToLogin();
    }

    public static void doAutoLogin(WelcomeFragment welcomeFragment) {
        welcomeFragment.loginWithCredentials();
    }

    @AfterViews
    public void scheduleAutoLogin() {
        // Waits 1000 ms on a Handler bound to the looper of the thread that calls this method.
        new Handler().postDelayed(new WelcomeLoginCheckTask(this), 1000);
    }

    private void navigateToLogin() {
        LoginFragment loginFragment = FragmentFactory.create(LoginFragment.class);
        // The login page gets no back operation and replaces the current page without animation in
        // the host activity's fragment container.
        loginFragment.setBackOp(null);
        new FragmentPageBuilder().setPage(loginFragment).setAnimated(false).setManager(getActivity().getSupportFragmentManager()).setContainerId(getBackOpActivity().getFragmentContainerId()).create().jump(0);
    }

    private void loginWithCredentials() {
        LoginRequest loginRequest = new LoginRequest(getActivity());
        try {
            // If either field is empty, the open-id path is chosen, even when the other field is
            // set.
            if (StringUtils.isEmpty((CharSequence) this.password) || StringUtils.isEmpty((CharSequence) this.phone)) {
                loginRequest.setOpen_id(this.openId);
                loginRequest.type = this.loginType;
            } else {
                loginRequest.phone = this.phone;
                // The stored password is decrypted with a fixed AES key, run through
                // EncryptUtil.encrypt, given a fixed suffix and encrypted again before it is sent.
                this.password = AESUtil.decrypt(this.password, "AES_KEY_16_BYTES");
                loginRequest.password = EncryptUtil.encrypt(EncryptUtil.encrypt(this.password) + "PASSWORD_SALT_PLACEHOLDER");
                loginRequest.type = "phone";
            }
            // The platform code is set on both paths.
            loginRequest.platform = "2";
        } catch (Exception e) {
            // A failed decryption or encryption ends here: the user goes to the login page and
            // loadData is skipped.
            e.printStackTrace();
            navigateToLogin();
            return;
        }
        loadData(loginRequest, LoginResponse.class, new WelcomeLoginResponseListener(this), new WelcomeErrorListener(this));
    }
}
