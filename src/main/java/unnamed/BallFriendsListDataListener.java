/*
 * Handles the response to a BallFriendsListFragment page request, where offset is the start that
 * request used. On success the response is stored on the fragment, its data is appended to or
 * replaces the list, and the adapter is refreshed. A null or failed response changes nothing.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsListFragment;
import com.alvezo.app.model.response.ballfriends.BallFriendsListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BallFriendsListDataListener implements OnReceivedDataListener {
    private final BallFriendsListFragment fragment;
    private final int offset;

    public BallFriendsListDataListener(BallFriendsListFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void onReceivedData(Object data) {
        handleListResponse((BallFriendsListResponse) data);
    }

    public void handleListResponse(BallFriendsListResponse response) {
        if (response != null && response.succeeded()) {
            fragment.listResponse = response;
            // Append when loading a further page onto an existing list, otherwise replace it
            if (offset != 0 && BallFriendsListFragment.getDataList(fragment) != null
                    && BallFriendsListFragment.getDataList(fragment).size() != 0) {
                // For example, a request at offset 30 with 30 rows held that returns 30 more gives
                // 60 rows. Null data adds nothing, but the adapter is still refreshed.
                if (fragment.listResponse.data != null) {
                    BallFriendsListFragment.getDataList(fragment).addAll(fragment.listResponse.data);
                }
            } else {
                // Offset 0, or an empty or missing list, takes the new data as the whole list,
                // even when that data is null.
                BallFriendsListFragment.setDataList(fragment, fragment.listResponse.data);
            }
            BallFriendsListFragment.refreshAdapter(fragment);
        }
    }
}
