/*
 * Merges a page of order-list results into the order center fragment's order list, then refreshes
 * the list view. The page value fixed at construction decides whether the results replace the list
 * or are appended to it.
 */
package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;
import com.alvezo.app.model.response.mine.OrderCenterModel;
import com.alvezo.app.model.response.mine.OrderlistResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;

public class OrderListDataListener implements OnReceivedDataListener {
    final OrderCenterFragment fragment;
    final int page;

    public OrderListDataListener(OrderCenterFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onReceivedData(Object response) {
        this.handleOrderListResponse((OrderlistResponse) response);
    }

    public void handleOrderListResponse(OrderlistResponse response) {
        if (null != response && response.succeeded() && null != response.getData()) {
            // A first page or an empty list replaces the data, later pages are appended
            if (this.page == 0 || OrderCenterFragment.getOrders(this.fragment) == null || OrderCenterFragment.getOrders(this.fragment).size() == 0) {

                // An existing non-empty list is cleared in place, so any adapter sharing that list
                // object sees the change. Otherwise a new list is installed.
                if (OrderCenterFragment.getOrders(this.fragment) != null && OrderCenterFragment.getOrders(this.fragment).size() > 0) {
                    OrderCenterFragment.getOrders(this.fragment).clear();
                } else {
                    OrderCenterFragment.setOrders(this.fragment, new ArrayList<OrderCenterModel>());
                }

                for (OrderCenterModel order : response.getData()) {
                    // Null entries in the response are skipped.
                    if (null != order) {
                        OrderCenterFragment.getOrders(this.fragment).add(order);
                    }
                }
            } else {

                for (OrderCenterModel order : response.getData()) {
                    if (null != order) {
                        OrderCenterFragment.getOrders(this.fragment).add(order);
                    }
                }
            }
        }

        // Runs even for a null or failed response, so the list view is refreshed after every
        // reply.
        OrderCenterFragment.updateList(this.fragment);
    }
}
