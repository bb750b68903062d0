/*
 * Click listener that calls SetNewPasswordFragment_.onClearPasswordClicked whenever its view is
 * clicked; the view argument is not used.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SetNewPasswordFragment_;

public class SetNewPasswordClearClickListener implements View.OnClickListener {
    final SetNewPasswordFragment_ fragment;

    public SetNewPasswordClearClickListener(SetNewPasswordFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClearPasswordClicked();
    }
}
