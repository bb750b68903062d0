/*
 * Success callback for the appointment screen's load, storing a good response and then building
 * the pages.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentFragment;
import com.alvezo.app.model.response.appoint.GetAppointResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentLoadListener implements OnReceivedDataListener {
  final AppointmentFragment fragment;

  public AppointmentLoadListener(AppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceivedData(Object result) {
    // The result must be a GetAppointResponse or the cast throws; null passes the cast and is
    // handled below.
    handleAppointResponse((GetAppointResponse) result);
  }

  /**
   * The static appointResponse is only replaced on success; setupPages runs either way, reusing
   * any earlier response.
   */
  public void handleAppointResponse(GetAppointResponse response) {
      if (null != response && response.succeeded()) {
          // appointResponse is static, so one stored response is shared by every
          // AppointmentFragment instance.
          AppointmentFragment.appointResponse = response;
      }

      fragment.setupPages();
  }
}
