/*
 * Button handler for the dialog shown after a comment is saved: any button press passes the string
 * "success" to the fragment's notifySelected.
 */
package unnamed;

import android.content.DialogInterface;

class AddCommentSuccessDialogListener implements DialogInterface.OnClickListener {

    final AddCommentSuccessListener parent;

    /**
     * Constructor.
     *
     * @param parent {@link AddCommentSuccessListener}
     */
    AddCommentSuccessDialogListener(AddCommentSuccessListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reaches the fragment through the parent listener instead of holding its own reference;
        // which button was pressed does not matter.
        parent.fragment.notifySelected("success");
    }

}
