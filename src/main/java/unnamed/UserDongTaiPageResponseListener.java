/*
 * Merges one page of user posts into the fragment. The page fixed when the listener was built
 * picks between replacing and appending, and onLoadFinished is called afterward whatever the
 * outcome.
 */
package unnamed;

import com.alvezo.app.circle.UserDongTaiListFragment;
import com.alvezo.app.model.response.circle.BallFriendCirlceResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class UserDongTaiPageResponseListener implements OnReceivedDataListener {
    final UserDongTaiListFragment fragment;
    /**
     * Page 0 means the reply replaces the list instead of extending it.
     */
    final int page;

    public UserDongTaiPageResponseListener(UserDongTaiListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onReceivedData(Object data) {
        handlePageResponse((BallFriendCirlceResponse) data);
    }

    public void handlePageResponse(BallFriendCirlceResponse response) {
        if (response != null  && response.succeeded()) {
            // The whole reply is kept on the fragment, not just its data.
            fragment.response = response;

            // An empty or null list is also replaced, so data for a later page still shows even
            // when nothing was loaded before.
            if (page == 0 || UserDongTaiListFragment.getCircleList(fragment) == null
                    || UserDongTaiListFragment.getCircleList(fragment).size() == 0) {
                UserDongTaiListFragment.setCircleList(fragment, fragment.response.data);
            } else {
                // A null data list adds nothing; for example, 30 held plus 30 new gives 60.
                if (fragment.response.data != null) {
                    UserDongTaiListFragment.getCircleList(fragment).addAll(
                            fragment.response.data);
                }
            }
        }
        // This runs on failure as well, so the load finishes whether the reply succeeded or not.
        UserDongTaiListFragment.onLoadFinished(fragment);
    }
}
