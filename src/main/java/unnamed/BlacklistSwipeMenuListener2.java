package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuListView;

/**
 * Both swipe-menu callbacks are empty, so these events change nothing in the blacklist.
 */
public class BlacklistSwipeMenuListener2 implements SwipeMenuListView.b {
    final BlacklistFragment fragment;

    public BlacklistSwipeMenuListener2(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(int position) {
    }
}
