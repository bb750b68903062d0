/*
 * Click handler for a row's complete button. It passes the row position to the adapter's
 * completeClickListener, which decides what completing does.
 */
package unnamed;

import android.view.View;

class OrderCompleteButtonListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;

    OrderCompleteButtonListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;


    }

    @Override
    public void onClick(View v) {
        this.adapter.completeClickListener.onItemClick(position);
    }
}
