/*
 * Handles the result of taking an appointment: a successful AppResponse shows a toast and reloads
 * the fragment's list, while a failed one shows its message in a dialog.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentListFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentResponseListener implements OnReceivedDataListener {
    final AppointmentListFragment fragment;

    public AppointmentResponseListener(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object object) {
        // A ClassCastException is thrown here if the received data is not an AppResponse.
        AppResponse response = (AppResponse) object;
        handleResult(response);
    }

    public void handleResult(AppResponse response) {
        // A null response gives no feedback; on success the reload starts at offset 0 and requests
        // as many items as are already loaded, so the list keeps its length.
        if (response != null && response.succeeded()) {
            // success taking appointment
            ToastUtils.show(fragment.getActivity(), "接单成功，等待筛选！");
            // refresh current list view
            AppointmentListFragment.callLoadPage(fragment, 0, AppointmentListFragment.getAppointments(fragment).size(), true);
        } else if (response != null) {
            DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
        }
    }
}
