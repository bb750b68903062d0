/*
 * Loads the next page of my friends when the list reaches its bottom. The offset is the number of
 * entries already held and the page size is 30, so 60 entries start the request at 60.
 */
package unnamed;

import com.alvezo.app.ballfriends.MyFriendsListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class MyFriendsLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    private final MyFriendsListFragment fragment;

    public MyFriendsLoadMoreListener(MyFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() { MyFriendsListFragment.requestPage(fragment, MyFriendsListFragment.getDataList(fragment).size(), 30, false); }
}
