/*
 * Button handler for the detail-load failure dialog: any button removes the detail fragment, which
 * it reaches through the data listener that created the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class BallFriendsDetailRetryDialogListener implements DialogInterface.OnClickListener {

    final BallFriendsDetailDataListener parent;

    /**
     * Constructor.
     *
     * @param parent {@link BallFriendsDetailDataListener}
     */
    BallFriendsDetailRetryDialogListener(BallFriendsDetailDataListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.fragment.remove();
    }

}
