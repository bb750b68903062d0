/*
 * Click listener for the register entry of the mobile login page; it holds only that fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Forwards every click on its view to onRegisterClick and ignores the view.
 */
public class RegisterClickListener
        implements View.OnClickListener {
    final LoginForMobileFragment_ fragment;

    public RegisterClickListener(LoginForMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onRegisterClick();
    }
}
