/*
 * Click listener for a ResetPasswordFragment_. Each click calls the fragment's onNextClicked,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.ResetPasswordFragment_;

public class ResetPasswordBackClickListener
        implements View.OnClickListener {
    final ResetPasswordFragment_ fragment;

    public ResetPasswordBackClickListener(ResetPasswordFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNextClicked();
    }
}
