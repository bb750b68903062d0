/*
 * Binds the clear-user-name control of the mobile login page to its handler, one listener per
 * fragment instance.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Forwards every click on its view to onClearUserNameClick and ignores the view.
 */
public class ClearUserNameClickListener
        implements View.OnClickListener {
    /**
     * Set once in the constructor; a null fragment makes each click throw.
     */
    final LoginForMobileFragment_ fragment;

    public ClearUserNameClickListener(LoginForMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClearUserNameClick();
    }
}
