/*
 * When the bottom-refresh list asks for more rows, reloads the reception users through
 * AppointmentOrderFragment.reloadReceptUsers, the same call the swipe refresh makes.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentOrderFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

public class AppointmentOrderLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderLoadMoreListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    AppointmentOrderFragment.reloadReceptUsers(this.fragment);
  }
}
