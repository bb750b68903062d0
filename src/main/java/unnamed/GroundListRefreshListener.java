/*
 * Swipe-refresh handler that calls loadGroundsFor with 0 where load-more passes the current list
 * size; both pass 30 and false.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.Reservation.GroundListFragment;

/**
 * <p/>Event OnRefresh</p>
 */
public class GroundListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GroundListFragment fragment;

    public GroundListRefreshListener(GroundListFragment g) {
        fragment = g;
    }

    @Override
    public void onRefresh() {
        GroundListFragment.loadGroundsFor(fragment, 0, 30, false);
    }
}
