/*
 * Links a view on the mobile login page to the fragment's show-password handler. The fragment
 * given at construction is the only state kept.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Forwards every click on its view to onShowPasswordClick and ignores the view.
 */
public class ShowPasswordClickListener
        implements View.OnClickListener {
    final LoginForMobileFragment_ fragment;

    public ShowPasswordClickListener(LoginForMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onShowPasswordClick();
    }
}
