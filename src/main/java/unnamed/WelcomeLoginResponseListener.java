/*
 * Handles the auto-login response for WelcomeFragment: a failed result sends the user to the login
 * screen, while a successful one persists the session and credentials to preferences, logs a Umeng
 * analytics event for the login type, saves the user id and finishes with loginSuccess.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.common.AESUtil;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.login.WelcomeFragment;
import com.alvezo.app.model.response.login.LoginResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.umeng.analytics.MobclickAgent;

public class WelcomeLoginResponseListener implements OnReceivedDataListener {
    final WelcomeFragment fragment;

    public WelcomeLoginResponseListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        handleLogin((LoginResponse) res);
    }

    public void handleLogin(LoginResponse res) {
        // A null response or a dead activity returns silently, with no navigation either way.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || res == null) {
            return;
        }
        // Success without data is treated as failure.
        if (!res.succeeded() || res.data == null) {
            WelcomeFragment.goToLogin(fragment);
            return;
        }
        try {
            fragment.getPerf().put(R.string.screen_width, ScreenUtils.getScreenWidth(fragment.getActivity()));
            fragment.getPerf().put(R.string.user_id, res.data.user_id);
            fragment.getPerf().put(R.string.login_token, res.data.token);
            fragment.getPerf().put(R.string.login_openid, fragment.openId);
            fragment.getPerf().put(R.string.login_type, fragment.loginType);
            // Phone and password are only rewritten when a password was used; openId-only logins
            // keep whatever phone is stored.
            if (fragment.password != null && fragment.password.length() > 0) {
                fragment.getPerf().put(R.string.user_mobile, fragment.phone);
                // The password is encrypted with AESUtil before it is stored.
                String encrypPassword = AESUtil.encrypt(fragment.password, "AES_KEY_16_BYTES");
                fragment.getPerf().put(R.string.user_password, encrypPassword);
            }
            //友盟
            if (fragment.loginType.equals("qq")) {
                MobclickAgent.onEvent(fragment.getActivity(), UMengEvents.login_from_qq.name());
            } else if (fragment.loginType.equals("weibo")) {
                MobclickAgent.onEvent(fragment.getActivity(), UMengEvents.login_from_sina.name());
            } else if (fragment.loginType.equals("weixin")) {
                MobclickAgent.onEvent(fragment.getActivity(), UMengEvents.login_from_wechat.name());
            } else if (fragment.loginType.equals("phone")) {
                MobclickAgent.onEvent(fragment.getActivity(), UMengEvents.login_from_phone.name());
            }

            // Runs after the analytics branch, which sends no event for login types other than the
            // four checked.
            UserPrefs.saveUserId(fragment.getActivity(), res.data.user_id);
            fragment.loginSuccess();

        } catch (Exception e) {
            // Any exception in the block, such as one from a null loginType, is printed and
            // swallowed, so loginSuccess does not run.
            e.printStackTrace();
        }
    }
}
