/*
 * Handles the user's ground list response. It stores the list on the fragment and hides the
 * grounds section when the list is null or empty. Otherwise it shows the section and binds the
 * list into it.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BallFriendsDetailGroundListener implements OnReceivedDataListener {

    final BallFriendsDetailFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendsDetailFragment}
     */
    public BallFriendsDetailGroundListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleGround((GroundListResponse) data);
    }

    /**
     * Invoked when ground list response received.
     *
     * @see GroundListResponse
     */
    public void handleGround(GroundListResponse response) {

        // A failed response returns before groundList is touched, so any earlier list stays.
        if (null == response || ! response.succeeded()) {
            return;
        }

        // The list is stored before the empty check, so an empty result still replaces an older
        // list.
        fragment.groundList = response.data;
        // Example: a successful response whose data is null or has size 0 hides the layout and
        // skips binding.
        if (null == fragment.groundList || fragment.groundList.size() == 0) {
            fragment.userGroundLayout.setVisibility(View.GONE);
            return;
        }

        fragment.userGroundLayout.setVisibility(View.VISIBLE);
        BallFriendsDetailFragment.invokeBindGroundList(fragment);
    }

}
