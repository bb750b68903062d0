/*
 * Builds the single swipe action on each blacklist row, a red-backed item with a fixed title; the
 * menu click listener maps its index 0 to callCancelBlacklist.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.alvezo.app.mine.BlacklistFragment;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenu;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuCreator;
import com.view.scalpel.widget.listview.swipemenu.SwipeMenuItem;

public class BlacklistSwipeMenuCreator
        implements SwipeMenuCreator {
    final BlacklistFragment fragment;

    public BlacklistSwipeMenuCreator(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem item = new SwipeMenuItem(this.fragment.getActivity());
        item.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        // The width starts at 90 and is converted by the fragment's callToPx before use.
        item.setWidth(BlacklistFragment.callToPx(this.fragment, 90));
        item.setTitle("解除");
        item.setTitleSize(18);
        // -1 as an ARGB int is opaque white.
        item.setTitleColor(-1);
        menu.addMenuItem(item);
    }
}
