/*
 * Focus listener for the verification code field. Each focus gain or loss calls refreshBindButton,
 * and both the view and the flag are ignored.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.BindMobileFragment;

public class VerifyCodeFocusListener implements View.OnFocusChangeListener {
    final BindMobileFragment fragment;

    public VerifyCodeFocusListener(BindMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        BindMobileFragment.refreshBindButton(fragment);
    }
}
