/*
 * Loads the next batch for the balance detail tab being shown; pager page 0 requests pay info and
 * any other page requests the get-money list.
 */
package unnamed;

import com.alvezo.app.mine.BalanceDetailListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class BalanceDetailLoadMoreListener
        implements BottomRefreshListView.OnLoadMoreListener {
    final BalanceDetailListFragment fragment;

    public BalanceDetailLoadMoreListener(BalanceDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if(this.fragment.viewPager.getCurrentItem() == 0) {
            // The current list size is the offset, so with 30 rows loaded the next request asks
            // for 30 more, starting at 30.
            BalanceDetailListFragment.callRequestPayInfo(this.fragment, this.fragment.payInfoList.size(), 30, false);
        }
        else {
            BalanceDetailListFragment.callRequestGetMoney(this.fragment, this.fragment.getMoneyList.size(), 30, false);
        }
    }
}
