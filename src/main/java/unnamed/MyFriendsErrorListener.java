/*
 * Registered for failed MyFriendsListFragment requests. onReceivedError does nothing, so the list
 * keeps what it showed before the failure.
 */
package unnamed;

import com.alvezo.app.ballfriends.MyFriendsListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MyFriendsErrorListener implements OnReceivedErrorListener {
    private final MyFriendsListFragment fragment;

    public MyFriendsErrorListener(MyFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {  }
}
