/*
 * Selection listener that LoginFragment hands to the mobile login page, to learn how that page
 * ended.
 */
package unnamed;

import com.alvezo.app.login.LoginFragment;
import com.elvitor.framework.app.BaseFragment;

public class LoginMobileShowListener
        implements BaseFragment.SelectListener {
    final LoginFragment fragment;

    public LoginMobileShowListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onSelected(Object object) {
        handleResult(object);
    }

    /**
     * The mobile login page reports a finished login; the login page then goes on to the main page.
     */
    public void handleResult(Object result) {
        // Any non-null result counts as success; its contents are never read.
        if (result != null) {
            fragment.loginSuccess();
        }
    }
}
