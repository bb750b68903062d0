/*
 * When a page request fails, this listener calls showListOf with false, the same call a
 * non-refreshing successful load makes, and the held circles stay unchanged.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BallFriendsPageErrorListener implements OnReceivedErrorListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onReceivedError(PeonyError peonyerror) {
        BallFriendsDongTaiListFragment.showListOf(fragment, false);
    }

    public BallFriendsPageErrorListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
