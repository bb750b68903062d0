/*
 * On pull-to-refresh, reloads the visible balance detail tab from the start; pager page 0 reloads
 * pay info and any other page reloads the get-money list.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.mine.BalanceDetailListFragment;

public class BalanceDetailSwipeRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    final BalanceDetailListFragment fragment;

    public BalanceDetailSwipeRefreshListener(BalanceDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if(this.fragment.viewPager.getCurrentItem() == 0) {
            // Offset 0 with a count of 30 asks for the first batch again.
            BalanceDetailListFragment.callRequestPayInfo(this.fragment, 0, 30, false);
        }
        else {
            BalanceDetailListFragment.callRequestGetMoney(this.fragment, 0, 30, false);
        }
    }
}
