/*
 * Click listener for a RegisterFragment_. Each click calls the fragment's onCloseClick, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.RegisterFragment_;

public class RegisterSubmitClickListener
        implements View.OnClickListener {
    final RegisterFragment_ fragment;

    public RegisterSubmitClickListener(RegisterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCloseClick();
    }
}
