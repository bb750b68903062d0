/*
 * Refreshes the clear button through callUpdateClearButton on every focus change, whether focus is
 * gained or lost. The view and the flag are not used.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.ResetPasswordFragment;

public class ResetPasswordFocusListener
        implements View.OnFocusChangeListener {
    final ResetPasswordFragment fragment;

    public ResetPasswordFocusListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        ResetPasswordFragment.callUpdateClearButton(fragment);
    }
}
