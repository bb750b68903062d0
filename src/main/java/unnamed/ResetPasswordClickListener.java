/*
 * Connects a view on the mobile login fragment to its reset-password handler. The fragment passed
 * to the constructor is the only state the listener keeps.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Forwards every click on its view to onResetPasswordClick and ignores the view.
 */
public class ResetPasswordClickListener
        implements View.OnClickListener {
    /**
     * Set once in the constructor. A null fragment here would make every click throw.
     */
    final LoginForMobileFragment_ fragment;

    public ResetPasswordClickListener(LoginForMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onResetPasswordClick();
    }
}
