/*
 * A swipe refresh requests 30 entries from offset 0, so MyFriendsDataListener replaces the list
 * instead of appending to it.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.ballfriends.MyFriendsListFragment;

public class MyFriendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MyFriendsListFragment fragment;

    public MyFriendsRefreshListener(MyFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MyFriendsListFragment.requestPage(fragment, 0, 30, false);
    }
}
