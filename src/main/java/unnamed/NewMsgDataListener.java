/*
 * Stores the unread list on a non-null, successful reply, then refreshes the fragment in every
 * case, so a failed reply redraws the list from whatever unreadList already held.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsNewMsgListFragment;
import com.alvezo.app.model.response.circle.UnReadResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class NewMsgDataListener implements OnReceivedDataListener {

    final BallFriendsNewMsgListFragment fragment;

    public NewMsgDataListener(BallFriendsNewMsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleUnReadResponse((UnReadResponse) data);
    }

    public void handleUnReadResponse(UnReadResponse response) {
        if (response != null && response.succeeded()) {
            fragment.unreadList = response.data;
        }
        BallFriendsNewMsgListFragment.refresh(fragment);
    }
}
