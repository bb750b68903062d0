/*
 * Focus listener for the user name field. Both gaining and losing focus call the same update, and
 * the hasFocus flag is not passed on to the fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment;

public class UserNameFocusListener implements View.OnFocusChangeListener {
    final LoginForMobileFragment fragment;

    public UserNameFocusListener(LoginForMobileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The clear button of the user name field follows its focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.updateClearUserNameButton();
    }
}
