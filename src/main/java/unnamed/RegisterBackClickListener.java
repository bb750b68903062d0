/*
 * Click listener for a RegisterFragment_. Each click calls the fragment's onSendCodeClick,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.RegisterFragment_;

public class RegisterBackClickListener
        implements View.OnClickListener {
    final RegisterFragment_ fragment;

    public RegisterBackClickListener(RegisterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSendCodeClick();
    }
}
