/*
 * Click listener on SetNewPasswordFragment_ that calls onGetCodeClicked for every click, without
 * looking at the view that fired it.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SetNewPasswordFragment_;

public class SetNewPasswordBackClickListener implements View.OnClickListener {
    final SetNewPasswordFragment_ fragment;

    public SetNewPasswordBackClickListener(SetNewPasswordFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onGetCodeClicked();
    }
}
