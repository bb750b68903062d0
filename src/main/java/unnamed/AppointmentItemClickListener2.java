package unnamed;

import android.view.View;

class AppointmentItemClickListener2 implements View.OnClickListener {
  final AppointmentListAdapter adapter;
  final int position;

  AppointmentItemClickListener2(AppointmentListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Status is rechecked at click time; only items still at 1 or 2 reach onItemClick.
   */
  @Override
  public void onClick(View v) {
    if(adapter.items.get(position).getStatus() == 1 || adapter.items.get(position).getStatus() == 2)
        adapter.actionListener.onItemClick(position);
  }
}
