/*
 * Click listener that hands each click from a LoginForMobileFragment_ view to that fragment's
 * onBackClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Forwards every click on its view to onBackClick and ignores the view.
 */
public class LoginMobileBackClickListener
        implements View.OnClickListener {
    /**
     * The fragment given at construction; every click goes to this same instance.
     */
    final LoginForMobileFragment_ fragment;

    public LoginMobileBackClickListener(LoginForMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick();
    }
}
