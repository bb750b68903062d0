/*
 * Chooses between auto-login and the login screen: it saves the Umeng device token, loads stored
 * credentials into the fragment's fields, and auto-logs in when a usable credential set exists.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.login.WelcomeFragment;
import com.umeng.message.UmengRegistrar;

public class WelcomeLoginCheckTask implements Runnable {
    final WelcomeFragment fragment;

    public WelcomeLoginCheckTask(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        // Without a live activity or preferences nothing can be read, so the user is sent to
        // login.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getPerf() == null) {
            WelcomeFragment.goToLogin(fragment);
            return;
        }
        String deviceToken = UmengRegistrar.getRegistrationId(fragment.getActivity());
        fragment.getPerf().put(R.string.device_number, deviceToken);
        fragment.phone = fragment.getPerf().getString(R.string.user_mobile);
        fragment.password = fragment.getPerf().getString(R.string.user_password);
        fragment.openId = fragment.getPerf().getString(R.string.login_openid);
        fragment.loginType = fragment.getPerf().getString(R.string.login_type);
        // Either phone, password and login type are all non-empty, or openId and login type are;
        // for example, an empty password with openId "abc" and type "qq" still auto-logs in.
        if ((!StringUtils.isEmpty(fragment.phone) && !StringUtils.isEmpty(fragment.password) && !StringUtils.isEmpty(fragment.loginType))
                || (!StringUtils.isEmpty(fragment.openId) && !StringUtils.isEmpty(fragment.loginType))) {
            WelcomeFragment.doAutoLogin(fragment);
        } else {
            WelcomeFragment.goToLogin(fragment);
        }


    }
}
