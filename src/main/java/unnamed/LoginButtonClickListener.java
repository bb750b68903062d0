/*
 * Click listener that hands each click from a LoginForMobileFragment_ view to that fragment's
 * onLoginClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Forwards every click on its view to onLoginClick and ignores the view.
 */
public class LoginButtonClickListener
        implements View.OnClickListener {
    /**
     * The fragment given at construction; every click goes to this instance.
     */
    final LoginForMobileFragment_ fragment;

    public LoginButtonClickListener(LoginForMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onLoginClick();
    }
}
