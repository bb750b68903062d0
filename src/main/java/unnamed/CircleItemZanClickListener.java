/*
 * Click listener for one row's zan area. It reports the row position captured at bind time through
 * the adapter's listener onZanClick.
 */
package unnamed;

import android.view.View;

class CircleItemZanClickListener implements View.OnClickListener {
    final CircleListAdapter adapter;
    final int position;

    CircleItemZanClickListener(CircleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onZanClick(position);
    }
}
