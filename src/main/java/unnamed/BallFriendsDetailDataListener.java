/*
 * Handles the ball-friend detail response. A good response is stored on the fragment, and then the
 * detail views are bound and the user's grounds are requested, in that order. A null or failed
 * response shows a server-error dialog, and that dialog's button removes the fragment through
 * BallFriendsDetailRetryDialogListener.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.model.response.ballfriends.BallFriendsDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BallFriendsDetailDataListener implements OnReceivedDataListener {

    final BallFriendsDetailFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendsDetailFragment}
     */
    public BallFriendsDetailDataListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleDetail((BallFriendsDetailResponse) data);
    }

    /**
     * Invoked when detail response received.
     *
     * @see BallFriendsDetailResponse
     */
    public void handleDetail(BallFriendsDetailResponse response) {

        // The failure path returns before detailResponse is touched, so the fragment keeps
        // whatever it held before.
        if (null == response || ! response.succeeded()) {
            DialogUtil.showMessage("服务器异常，请稍候重试...", fragment.getActivity(),
                    new BallFriendsDetailRetryDialogListener(this));
            return;
        }

        // The follow and unfollow handlers later change detailResponse.data, so it has to be
        // stored here before either of them runs.
        fragment.detailResponse = response;
        BallFriendsDetailFragment.invokeBindDetail(fragment);
        BallFriendsDetailFragment.invokeLoadUserGrounds(fragment);
    }

}
