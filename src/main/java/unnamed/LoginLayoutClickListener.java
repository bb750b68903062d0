/*
 * Click listener that hands each click from a LoginForMobileFragment_ view to that fragment's
 * onLayoutClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Forwards every click on its view to onLayoutClick and ignores the view.
 */
public class LoginLayoutClickListener
        implements View.OnClickListener {
    /**
     * The fragment given at construction; every click goes to this instance.
     */
    final LoginForMobileFragment_ fragment;

    public LoginLayoutClickListener(LoginForMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onLayoutClick();
    }
}
