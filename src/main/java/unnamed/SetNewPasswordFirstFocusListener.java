/*
 * Focus listener that calls callReadVerifyCode on SetNewPasswordFragment on every focus change,
 * both when the view gains focus and when it loses it.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SetNewPasswordFragment;

public class SetNewPasswordFirstFocusListener implements View.OnFocusChangeListener {
    final SetNewPasswordFragment fragment;

    public SetNewPasswordFirstFocusListener(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        SetNewPasswordFragment.callReadVerifyCode(fragment);
    }
}
