/*
 * Load-more listener that asks for 30 more items starting at the number of circles already held,
 * then reloads the unread count. With 60 circles loaded, the call is loadData(60, 30, false).
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class BallFriendsLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onLoadMore() {
        fragment.loadData(BallFriendsDongTaiListFragment.getCircles(fragment).size(), 30, false);
        fragment.loadUnreadCount();
    }

    public BallFriendsLoadMoreListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
