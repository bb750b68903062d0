/*
 * Confirm-button handler for the complete-order dialog: a click asks the owner's fragment for a
 * submit token and hands the stored row position onward.
 */
package unnamed;

import android.content.DialogInterface;

class CompleteDialogListener implements DialogInterface.OnClickListener {
    final OrderCompleteClickListener owner;
    final int position;

    CompleteDialogListener(OrderCompleteClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button that was pressed are not checked, so any click routed here
        // starts the token request.
        this.owner.fragment.getSubmitToken(new CompleteTokenCallback(this));
    }
}
