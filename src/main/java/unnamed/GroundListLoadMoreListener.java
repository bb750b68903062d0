/*
 * Load-more handler that requests further grounds, starting at the current list size, with 30 and
 * false as the other arguments.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

/**
 * <p/>Event OnLoadMore</p>
 */
public class GroundListLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    final GroundListFragment fragment;

    public GroundListLoadMoreListener(GroundListFragment g) {
        fragment = g;
    }

    @Override
    public void onLoadMore() {
        // The shop list must be non-null here because size() is called on it; with 30 shops
        // loaded, the start argument is 30.
        GroundListFragment.loadGroundsFor(fragment, GroundListFragment.getShopList(fragment).size(), 30, false);
    }
}
