package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.mine.OrderCenterFragment;

/**
 * Pull-to-refresh handler. It reloads the first 30 orders of the fragment's current status from
 * offset 0, with false as the last flag.
 */
public class OrderListSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrderCenterFragment fragment;


    public OrderListSwipeRefreshListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        OrderCenterFragment.loadOrders(this.fragment, this.fragment.status, 0, 30, false);
    }
}
