/*
 * Registered for failed BallFriendsListFragment requests. onReceivedError does nothing, so the
 * list and adapter keep what they showed before the failure.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

    public class BallFriendsListErrorListener implements OnReceivedErrorListener {
        private final BallFriendsListFragment fragment;

        public BallFriendsListErrorListener(BallFriendsListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceivedError(PeonyError error) { }
    }
