/*
 * Button handler for the no-comments dialog: any button removes the comment fragment, which it
 * reaches through the data listener that showed the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CommentListEmptyDialogListener implements DialogInterface.OnClickListener {

    final CommentListDataListener parent;

    /**
     * Constructor.
     *
     * @param parent {@link CommentListDataListener}
     */
    CommentListEmptyDialogListener(CommentListDataListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.fragment.remove();
    }

}
