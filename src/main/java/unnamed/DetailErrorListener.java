/*
 * Registered for failed BallFriendsDetailFragment requests. onReceivedError does nothing, so the
 * detail screen stays as it was.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class DetailErrorListener implements OnReceivedErrorListener {
    private final BallFriendsDetailFragment fragment;

    public DetailErrorListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {  }
}
