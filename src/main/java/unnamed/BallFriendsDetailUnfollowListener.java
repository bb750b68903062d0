/*
 * Handles the unfollow response. On success it sets makeFriend to 0 on the cached detail data and
 * rebinds the attention button, mirroring the follow listener.
 */
package unnamed;

import com.alvezo.app.model.response.base.BaseResponse;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BallFriendsDetailUnfollowListener implements OnReceivedDataListener {

    final BallFriendsDetailFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendsDetailFragment}
     */
    public BallFriendsDetailUnfollowListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        // The cast throws ClassCastException if the payload is not a BaseResponse.
        handleUnfollow((BaseResponse) data);
    }

    /**
     * Invoked when unfollow response received.
     *
     * @see BaseResponse
     */
    public void handleUnfollow(BaseResponse response) {

        // A null or failed response keeps the current follow state and the button as they are.
        if (null == response || ! response.succeeded()) {
            return;
        }

        // This relies on detailResponse having been set by the detail listener. The value 0 undoes
        // the 1 written on follow.
        fragment.detailResponse.data.setMakeFriend(0);
        BallFriendsDetailFragment.invokeBindAttentionButton(fragment);
    }

}
