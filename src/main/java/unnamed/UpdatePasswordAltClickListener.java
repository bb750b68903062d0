/*
 * Click handler that forwards every click to onForgetPasswordClick on the UpdatePasswordFragment_
 * passed at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.UpdatePasswordFragment_;

public class UpdatePasswordAltClickListener implements View.OnClickListener {
    final UpdatePasswordFragment_ fragment;

    public UpdatePasswordAltClickListener(UpdatePasswordFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onForgetPasswordClick();
    }
}
