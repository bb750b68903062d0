/*
 * Click handler for a row's order button. It passes the row position to the adapter's
 * orderClickListener, which picks the screen to open.
 */
package unnamed;

import android.view.View;

class OrderDetailButtonListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;

    OrderDetailButtonListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        this.adapter.orderClickListener.onItemClick(position);
    }
}
