/*
 * Row-click handler for the order list. It opens a screen that depends on the clicked order's
 * type.
 */
package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;

public class OrderItemClickListener implements AppointmentAcceptCallback {
    final OrderCenterFragment fragment;


    public OrderItemClickListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Type 1 orders open the ground detail. All other types open a chat for that row.
        if (OrderCenterFragment.getOrders(this.fragment).get(position).getType() == 1) {
            OrderCenterFragment.openGroundDetail(this.fragment, position);
        } else {
            OrderCenterFragment.openChat(this.fragment, position);
        }
    }
}
