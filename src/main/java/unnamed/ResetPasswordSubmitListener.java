/*
 * Receives a new password and passes it on through notifySelected. The Bundle pairs the password
 * with the trimmed phone input as username.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.login.ResetPasswordFragment;
import com.elvitor.framework.app.BaseFragment;

public class ResetPasswordSubmitListener
        implements BaseFragment.SelectListener {
    final ResetPasswordFragment fragment;

    public ResetPasswordSubmitListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onSelected(Object password) {
        notifyCredentials((String) password);
    }

    public void notifyCredentials(String password) {
        // A null or empty password, like a cancel, passes nothing on. The phone text is read only
        // when the password arrives.
        if (password != null
                && password.length() > 0) {
            Bundle extras = new Bundle();
            extras.putString("username", fragment.phoneNumberInput.getText().toString().trim());
            extras.putString("password", password);
            fragment.notifySelected(extras);
        }
    }
}
