/*
 * Dispatches the detail screen's popup menu: menu_detail1 calls invokeOpenReport and menu_detail2
 * calls invokeRequestAddBlack. It returns true for every item, so the click is consumed even for
 * IDs it does not handle.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;

public class DetailMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    private final BallFriendsDetailFragment fragment;

    public DetailMenuClickListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_detail1) {
            BallFriendsDetailFragment.invokeOpenReport(fragment);
        } else if (item.getItemId() == R.id.menu_detail2) {
            BallFriendsDetailFragment.invokeRequestAddBlack(fragment);
        }
        return true;
    }
}
