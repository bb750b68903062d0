/*
 * Dialog callback for the bind-mobile page after a reset succeeds. Only confirming acts.
 */
package unnamed;

import com.alvezo.app.login.BindMobileFragment;

public class ResetSuccessDialogListener implements DialogActionListener {
    final BindMobileFragment fragment;

    public ResetSuccessDialogListener(BindMobileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Confirming closes the page.
     */
    @Override
    public void onConfirm() {
        fragment.remove();
    }

    /**
     * Cancelling is deliberately empty, so the page stays as it is.
     */
    @Override
    public void onCancel() {
    }
}
