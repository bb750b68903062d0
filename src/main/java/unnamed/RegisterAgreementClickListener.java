/*
 * Click listener for a RegisterFragment_. Each click calls the fragment's onBackClick, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.RegisterFragment_;

public class RegisterAgreementClickListener
        implements View.OnClickListener {
    final RegisterFragment_ fragment;

    public RegisterAgreementClickListener(RegisterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick();
    }
}
