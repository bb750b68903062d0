/*
 * Focus listener that refreshes the clear-password button through callUpdateClearPasswordButton on
 * every focus change, whether the field gains or loses focus.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SetNewPasswordFragment;

public class SetNewPasswordSecondFocusListener implements View.OnFocusChangeListener {
    final SetNewPasswordFragment fragment;

    public SetNewPasswordSecondFocusListener(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        SetNewPasswordFragment.callUpdateClearPasswordButton(fragment);
    }
}
