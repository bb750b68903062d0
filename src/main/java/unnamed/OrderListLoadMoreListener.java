package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

/**
 * Load-more handler for the order list. It asks for 30 more orders of the current status, using
 * the loaded count as the offset, so with 60 rows it fetches from 60.
 */
public class OrderListLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
    final OrderCenterFragment fragment;


    public OrderListLoadMoreListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        OrderCenterFragment.loadOrders(this.fragment, this.fragment.status, OrderCenterFragment.getOrders(this.fragment).size(), 30, false);
    }
}
