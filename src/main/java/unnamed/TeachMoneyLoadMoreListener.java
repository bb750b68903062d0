/*
 * Load-more handler that asks for 30 more entries, using the current payInfoList size as the
 * offset; payInfoList must therefore be non-null when it runs.
 */
package unnamed;

import com.alvezo.app.mine.TeachMoneyListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class TeachMoneyLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    final TeachMoneyListFragment fragment;

    public TeachMoneyLoadMoreListener(TeachMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        TeachMoneyListFragment.loadPayInfo(fragment, fragment.payInfoList.size(), 30, false);
    }
}
