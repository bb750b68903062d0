/*
 * Loads the next block of user posts when the list is scrolled to the bottom.
 */
package unnamed;

import com.alvezo.app.circle.UserDongTaiListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class UserDongTaiLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    final UserDongTaiListFragment fragment;

    public UserDongTaiLoadMoreListener(UserDongTaiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The current list size goes first and 30 second, so with 60 posts held the call is (60,
        // 30, false); the list must not be null here.
        UserDongTaiListFragment.loadCircleList(fragment, UserDongTaiListFragment.getCircleList(fragment).size(), 30, false);
    }
}
