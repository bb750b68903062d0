/*
 * Dialog button listener created by EditMineInfoVenueRemovePrompt; on click it deletes the ground
 * at its captured position through the prompt's fragment, without checking the which argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.mine.EditMineInfoFragment;

class EditMineInfoVenueRemoveConfirmListener implements DialogInterface.OnClickListener {
    final int position;
    final EditMineInfoVenueRemovePrompt promptListener;

    EditMineInfoVenueRemoveConfirmListener(EditMineInfoVenueRemovePrompt promptListener, int position) {
        this.promptListener = promptListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditMineInfoFragment.accessDeleteGroundAt(promptListener.fragment, position);
    }
}
