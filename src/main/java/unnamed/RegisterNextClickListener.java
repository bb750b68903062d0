/*
 * Click listener for the registration page's next or submit button; it holds only that fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.RegisterFragment_;

/**
 * Forwards every click on its view to onRegisterClick and ignores the view.
 */
public class RegisterNextClickListener
        implements View.OnClickListener {
    final RegisterFragment_ fragment;

    public RegisterNextClickListener(RegisterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onRegisterClick();
    }
}
