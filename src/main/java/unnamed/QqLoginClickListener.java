/*
 * Click listener for the QQ button of the login page; it holds only the login fragment, fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginFragment_;

/**
 * Forwards every click on its view to onQqLoginClick and ignores the view.
 */
public class QqLoginClickListener
        implements View.OnClickListener {
    final LoginFragment_ fragment;

    public QqLoginClickListener(LoginFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onQqLoginClick();
    }
}
