/*
 * Error callback for the unfollow request that ignores every error. A failed unfollow leaves
 * makeFriend and the attention button as they were; only BallFriendsDetailUnfollowListener changes
 * them, and only on success.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BallFriendsDetailUnfollowErrorListener implements OnReceivedErrorListener {

    final BallFriendsDetailFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendsDetailFragment}
     */
    public BallFriendsDetailUnfollowErrorListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // Nothing to do here.
    }

}
