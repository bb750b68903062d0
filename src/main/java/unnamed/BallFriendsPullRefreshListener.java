/*
 * Pull-to-refresh listener that reloads from offset 0 with a page size of 30 and then requests the
 * unread count, so each swipe fetches the first page again.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;

public class BallFriendsPullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onRefresh() {
        fragment.loadData(0, 30, false);
        fragment.loadUnreadCount();
    }

    public BallFriendsPullRefreshListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
