/*
 * Dialog button listener that deletes the photo at the position captured at construction, through
 * EditMineInfoFragment.accessDeleteImageAt; the dialog and the which argument are not examined.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.mine.EditMineInfoFragment;

public class EditMineInfoRemoveConfirmListener implements DialogInterface.OnClickListener {
    final int position;
    final EditMineInfoFragment fragment;

    public EditMineInfoRemoveConfirmListener(EditMineInfoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditMineInfoFragment.accessDeleteImageAt(fragment, position);
    }
}
