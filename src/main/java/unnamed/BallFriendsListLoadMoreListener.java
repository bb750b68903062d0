/*
 * Loads the next page when the list reaches its bottom. The offset is the number of entries
 * already held and the page size is 30, so with 60 entries the request starts at 60.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class BallFriendsListLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    private final BallFriendsListFragment fragment;

    public BallFriendsListLoadMoreListener(BallFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() { BallFriendsListFragment.requestPage(fragment, BallFriendsListFragment.getDataList(fragment).size(), 30, false); }
}
