/*
 * Whichever dialog button this listener is attached to, a click calls invokeStartAppointment on
 * BallFriendsDetailFragment with the value 2. The button index is not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;

public class DetailDialogClickListener implements DialogInterface.OnClickListener {
    private final BallFriendsDetailFragment fragment;

    public DetailDialogClickListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { BallFriendsDetailFragment.invokeStartAppointment(fragment, 2); }
}
