/*
 * Dialog button listener that ignores the button index, reaches the fragment through the owning
 * AwardSuccessListener and calls notifySelected with null.
 */
package unnamed;

import android.content.DialogInterface;

class AwardThanksDialogClickListener
    implements android.content.DialogInterface.OnClickListener {

    final AwardSuccessListener listener;

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        listener.fragment.notifySelected(null);
    }

    AwardThanksDialogClickListener(AwardSuccessListener awardsuccesslistener) {
        super();
        listener = awardsuccesslistener;
    }
}
