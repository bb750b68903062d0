/*
 * Dialog callback for AddDongTaiFragment: confirming calls the fragment's remove(), while
 * cancelling returns without doing anything.
 */
package unnamed;

import com.alvezo.app.circle.AddDongTaiFragment;

public class AddDongTaiDialogListener implements DialogActionListener {

    final AddDongTaiFragment fragment;

    public AddDongTaiDialogListener(AddDongTaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.remove();
    }

    @Override
    public void onCancel() {
        
    }

}
