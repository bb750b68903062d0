/*
 * Data listener for one page of the circle list. A present, succeeded response is saved on the
 * fragment. Its data replaces the held list when page is 0 or the list is null or empty; otherwise
 * it is appended. Whatever the outcome, showListOf then runs with the refreshing flag captured at
 * construction.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.alvezo.app.model.response.circle.BallFriendCirlceResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BallFriendsPageListener implements OnReceivedDataListener {
    final int page;
    final boolean refreshing;
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onReceivedData(Object obj) {
        handlePageResponse((BallFriendCirlceResponse)obj);
    }

    public void handlePageResponse(BallFriendCirlceResponse ballfriendcirlceresponse) {
        if (ballfriendcirlceresponse != null && ballfriendcirlceresponse.succeeded()) {
            fragment.response = ballfriendcirlceresponse;
            // For example, page 30 with 30 circles held appends, but page 30 with an empty list
            // replaces, so a later page is never added to a missing list.
            if (page == 0 || BallFriendsDongTaiListFragment.getCircles(fragment) == null || BallFriendsDongTaiListFragment.getCircles(fragment).size() == 0) {
                BallFriendsDongTaiListFragment.setCircles(fragment, fragment.response.data);
            } else if (fragment.response.data != null) {
                BallFriendsDongTaiListFragment.getCircles(fragment).addAll(fragment.response.data);
            }
        }
        // This runs for null and failed responses too, so the list view is updated after every
        // reply.
        BallFriendsDongTaiListFragment.showListOf(fragment, refreshing);
    }

    public BallFriendsPageListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment, int i, boolean flag) {
        super();
        fragment = ballfriendsdongtailistfragment;
        page = i;
        refreshing = flag;
    }
}
