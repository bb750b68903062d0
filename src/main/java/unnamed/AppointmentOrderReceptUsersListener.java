/*
 * Stores a successful reception-user reply on the fragment and passes its user list on when that
 * list is non-empty. In every case it then asks the fragment to update its list.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentOrderFragment;
import com.alvezo.app.model.response.appoint.ReceptAppointUserListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentOrderReceptUsersListener implements OnReceivedDataListener {
  final AppointmentOrderFragment fragment;

  public AppointmentOrderReceptUsersListener(AppointmentOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedData(Object boxedResponse) {
    ReceptAppointUserListResponse response = (ReceptAppointUserListResponse) boxedResponse;
    this.handleReceptUsers(response);
  }

  public void handleReceptUsers(ReceptAppointUserListResponse response) {
    if (response != null && response.succeeded()) {
      this.fragment.userListResponse = response;
      // A null or empty data list keeps the users set earlier, but the reply itself has already
      // been stored.
      if (response.getData() != null && response.getData().size() > 0) {
        AppointmentOrderFragment.setReceptUsers(this.fragment, response.getData());
      }
    }
    // This also runs for null and failed replies, so the list is refreshed even when nothing
    // changed.
    fragment.updateReceptList();
  }
}
