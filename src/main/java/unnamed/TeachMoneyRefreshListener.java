/*
 * Pull-to-refresh handler that reloads 30 entries from offset 0, the same call the load-more
 * handler makes but from the start.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.mine.TeachMoneyListFragment;

public class TeachMoneyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TeachMoneyListFragment fragment;

    public TeachMoneyRefreshListener(TeachMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        TeachMoneyListFragment.loadPayInfo(fragment, 0, 30, false);
    }
}
