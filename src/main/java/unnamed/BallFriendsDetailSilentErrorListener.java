/*
 * Error callback bound to the detail fragment that ignores every error it receives. It serves
 * requests where a failure shows no toast or dialog and changes no state.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BallFriendsDetailSilentErrorListener implements OnReceivedErrorListener {

    final BallFriendsDetailFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendsDetailFragment}
     */
    public BallFriendsDetailSilentErrorListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // Nothing to do here.
    }

}
