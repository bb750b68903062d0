/*
 * Forwards a click on a row's like area to the adapter's CircleActionListener as onZanClicked,
 * with the position fixed when the row was bound.
 */
package unnamed;

import android.view.View;

class CircleZanClickListener implements View.OnClickListener {
    final CircleListAdapter2 adapter;
    final int position;

    CircleZanClickListener(CircleListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onZanClicked(position);
    }
}
