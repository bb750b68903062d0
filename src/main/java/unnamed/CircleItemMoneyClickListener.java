/*
 * Click listener for one row's money area. It reports the row position captured at bind time to
 * the adapter's CircleItemListener through onMoneyClick.
 */
package unnamed;

import android.view.View;

class CircleItemMoneyClickListener implements View.OnClickListener {
    final CircleListAdapter adapter;
    final int position;

    CircleItemMoneyClickListener(CircleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onMoneyClick(position);
    }
}
