/*
 * Pull-to-refresh handler that restarts the user's post list with a load of (0, 30, false).
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.circle.UserDongTaiListFragment;

public class UserDongTaiSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserDongTaiListFragment fragment;

    public UserDongTaiSwipeRefreshListener(UserDongTaiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Always 30, unlike the selection listeners, which reuse the current list size.
        UserDongTaiListFragment.loadCircleList(fragment, 0, 30, false);
    }
}
