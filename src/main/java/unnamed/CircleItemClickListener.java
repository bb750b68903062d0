/*
 * Forwards a click on a row's award area to the adapter's CircleActionListener as onItemClicked,
 * with the position fixed when the row was bound.
 */
package unnamed;

import android.view.View;

class CircleItemClickListener implements View.OnClickListener {
    final CircleListAdapter2 adapter;
    final int position;

    CircleItemClickListener(CircleListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClicked(position);
    }
}
