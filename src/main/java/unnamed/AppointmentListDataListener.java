/*
 * Merges one page of appointments from a list reply into the fragment's list, then redraws it.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;
import com.alvezo.app.model.response.message.AppointmentPersonalListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentListDataListener implements OnReceivedDataListener {

    final AppointmentMeFragment fragment;
    /**
     * Page this request was made for; at 0 a non-empty reply replaces the list and an empty one
     * clears it.
     */
    final int page;

    public AppointmentListDataListener(AppointmentMeFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onReceivedData(Object data) {
        handleResponse((AppointmentPersonalListResponse)data);
    }

    public void handleResponse(AppointmentPersonalListResponse response) {
        if (response != null && response.succeeded()) {
            if (response.data != null && response.data.size() > 0) {
                // Example: page 2 with 5 rows after 30 loaded gives 35; a null or empty list is
                // replaced on any page.
                if (page == 0 || fragment.appointments == null || fragment.appointments.size() == 0)
                    fragment.appointments = response.data;
                else
                    fragment.appointments.addAll(response.data);
            } else if (page == 0 && fragment.appointments != null)
                fragment.appointments.clear();
        }
        // Runs even for a null or failed reply, so the list is redrawn every time.
        AppointmentMeFragment.renderList(fragment);
    }
}
