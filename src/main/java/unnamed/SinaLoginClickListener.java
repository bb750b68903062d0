/*
 * Links a view on the login page to the fragment's Sina login handler. The fragment given at
 * construction is its only state.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginFragment_;

/**
 * Forwards every click on its view to onSinaLoginClick and ignores the view.
 */
public class SinaLoginClickListener
        implements View.OnClickListener {
    final LoginFragment_ fragment;

    public SinaLoginClickListener(LoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSinaLoginClick();
    }
}
