/*
 * Dialog action listener: confirming passes the raw, untrimmed text of newPasswordInput to the
 * fragment's notifySelected, while cancelling does nothing.
 */
package unnamed;

import com.alvezo.app.login.SetNewPasswordFragment;

public class SetNewPasswordInputListener implements DialogActionListener {
    final SetNewPasswordFragment fragment;

    public SetNewPasswordInputListener(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.notifySelected(fragment.newPasswordInput.getText().toString());
    }

    @Override
    public void onCancel() {
    }
}
