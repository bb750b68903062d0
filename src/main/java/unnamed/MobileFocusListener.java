/*
 * Focus listener for the phone field on BindMobileFragment. It refreshes the field's clear button
 * on every focus change.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.BindMobileFragment;

public class MobileFocusListener implements View.OnFocusChangeListener {
    final BindMobileFragment fragment;

    public MobileFocusListener(BindMobileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The clear button follows the focus of the phone field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining and losing focus run the same update, and hasFocus is not passed on, so the
        // fragment works out the state itself.
        BindMobileFragment.updateClearVisibilityFromFragment(fragment);
    }
}
