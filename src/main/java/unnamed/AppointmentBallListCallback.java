/*
 * Handles one page of appointment data for AppointmentListFragment and then asks the fragment to
 * redraw its list. Depending on the requested page, the data either replaces the fragment's list
 * or is appended to it. The page number is fixed at construction, so each page request needs its
 * own callback instance.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentListFragment;
import com.alvezo.app.model.response.appoint.AppointmentBallListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentBallListCallback implements OnReceivedDataListener {
  final AppointmentListFragment fragment;
  final int page;

  public AppointmentBallListCallback(AppointmentListFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onReceivedData(Object result) {
    handleBallListResponse((AppointmentBallListResponse) result);
  }

  public void handleBallListResponse(AppointmentBallListResponse response) {
      if ((null != response) && response.succeeded()) {
          if (null != response.getData()) {
              // The data replaces the list when this is page 0 or when the held list is null or
              // empty. For example, page 2 arriving while 10 items are held is appended, while
              // page 0 always replaces.
              if (page == 0 || AppointmentListFragment.getAppointments(fragment) == null || AppointmentListFragment.getAppointments(fragment).size() == 0) {
                  // The old list is emptied before it is dropped, so any other holder of that same
                  // list object also sees it empty.
                  if ((null != AppointmentListFragment.getAppointments(fragment)) && (AppointmentListFragment.getAppointments(fragment).size() > 0)) {
                      AppointmentListFragment.getAppointments(fragment).clear();
                      AppointmentListFragment.setAppointments(fragment, null);
                  }

                  AppointmentListFragment.setAppointments(fragment, response.getData());
              } else {
                  AppointmentListFragment.getAppointments(fragment).addAll(response.getData());
              }
          }

          // This runs for every succeeded response, even one with null data, but not for a null or
          // failed response.
          fragment.updateList();
      }
  }
}
