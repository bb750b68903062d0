/*
 * Click listener for a RegisterFragment_. Each click calls the fragment's onAgreementClick,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.RegisterFragment_;

public class RegisterCheckClickListener
        implements View.OnClickListener {
    final RegisterFragment_ fragment;

    public RegisterCheckClickListener(RegisterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAgreementClick();
    }
}
