/*
 * Network error callback for the new-message fragment; the handler is empty, so a failed unread
 * request neither refreshes nor clears the list.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsNewMsgListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class NewMsgErrorListener implements OnReceivedErrorListener {

    final BallFriendsNewMsgListFragment fragment;

    public NewMsgErrorListener(BallFriendsNewMsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
