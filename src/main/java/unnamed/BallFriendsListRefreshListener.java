/*
 * A swipe refresh requests 30 entries from offset 0, so BallFriendsListDataListener replaces the
 * list instead of appending to it.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.ballfriends.BallFriendsListFragment;

public class BallFriendsListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final BallFriendsListFragment fragment;

    public BallFriendsListRefreshListener(BallFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        BallFriendsListFragment.requestPage(fragment, 0, 30, false);
    }
}
