/*
 * Forwards a tap on one row's action button to the adapter's accept callback, passing the row
 * position captured when the row was bound.
 */
package unnamed;

import android.view.View;

class AppointmentAcceptClickListener implements View.OnClickListener {

    final AppointmentPersonalAdapter adapter;
    final int position;

    AppointmentAcceptClickListener(AppointmentPersonalAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
