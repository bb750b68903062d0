/*
 * Error listener for a list fragment request. Its empty handler means an error leaves the held
 * circles and the screen unchanged and triggers no retry.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BallFriendsErrorListener implements OnReceivedErrorListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }

    public BallFriendsErrorListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
