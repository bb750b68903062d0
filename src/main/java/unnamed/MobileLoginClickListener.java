/*
 * Click listener that hands each click from a LoginFragment_ view to that fragment's
 * onMobileLoginClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginFragment_;

/**
 * Forwards every click on its view to onMobileLoginClick and ignores the view.
 */
public class MobileLoginClickListener
        implements View.OnClickListener {
    /**
     * The fragment given at construction; every click goes to this same instance.
     */
    final LoginFragment_ fragment;

    public MobileLoginClickListener(LoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onMobileLoginClick();
    }
}
