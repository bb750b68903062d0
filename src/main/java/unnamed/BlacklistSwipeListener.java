/*
 * Receives swipe start and end events from the blacklist's swipe menu list; both callbacks are
 * empty, so a swipe does nothing beyond showing the menu.
 */
package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuListView;

public class BlacklistSwipeListener
        implements SwipeMenuListView.OnSwipeListener {
    final BlacklistFragment fragment;

    public BlacklistSwipeListener(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }
}
