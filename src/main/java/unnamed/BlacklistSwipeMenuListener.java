/*
 * Dispatches taps on a blacklist row's swipe menu; index 0, the only item the menu creator adds,
 * calls callCancelBlacklist for that row's position.
 */
package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenu;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuListView;

public class BlacklistSwipeMenuListener
        implements SwipeMenuListView.OnMenuItemClickListener {
    final BlacklistFragment fragment;

    public BlacklistSwipeMenuListener(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch(index) {
            case 0: {
                BlacklistFragment.callCancelBlacklist(this.fragment, position);
                break;
            }
        }

        // Any other index reaches this return directly and changes nothing.
        return false;
    }
}
