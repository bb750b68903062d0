/*
 * Swipe-menu state listener for the blacklist list view; onMenuOpen and onMenuClose both ignore
 * their position, so opening or closing a row's menu changes nothing in the fragment.
 */
package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuListView;

public class BlacklistSwipeMenuListener2 implements SwipeMenuListView.OnMenuStateChangeListener {
    final BlacklistFragment fragment;

    public BlacklistSwipeMenuListener2(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuOpen(int position) {
    }

    @Override
    public void onMenuClose(int position) {
    }
}
