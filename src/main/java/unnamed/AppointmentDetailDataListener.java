/*
 * Receives an appointment detail response, stores its data on the fragment and asks the fragment
 * to bind it. A null or failed response removes the fragment instead.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.alvezo.app.model.response.appoint.AppointmentDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentDetailDataListener implements OnReceivedDataListener {
  final AppointmentDetailFragment fragment;

  public AppointmentDetailDataListener(AppointmentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedData(Object result) {
    handleDetailResponse((AppointmentDetailResponse) result);
  }

  public void handleDetailResponse(AppointmentDetailResponse response) {
    if (response != null && response.succeeded()) {
        // A succeeded response with null data neither binds nor removes, so the fragment keeps its
        // current state.
        if (response.data != null) {
          // The field is set before callBindData, so binding sees the new appointment.
          fragment.appointment = response.data;
          fragment.callBindData();
        }
    } else {
        fragment.remove();
    }
  }
}
