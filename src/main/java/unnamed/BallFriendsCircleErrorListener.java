/*
 * Error listener for a list fragment request. The handler body is empty, so an error leaves the
 * list and its views untouched and starts no retry.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BallFriendsCircleErrorListener implements OnReceivedErrorListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }

    public BallFriendsCircleErrorListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
