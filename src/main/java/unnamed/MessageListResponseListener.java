/*
 * Keeps the appointment row at the top of the message list and the message badge in step with a
 * reply listing the user's appointments. A successful reply sets a count of status-6 entries in
 * the fragment's getPerf store and on the MyAppDataApplication instance, updates the main badge,
 * and places the first returned appointment at index 0, or removes that row when the reply is
 * empty.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.messages.MessageListFragment;
import com.alvezo.app.model.response.message.AppointmentPersonalListModel;
import com.alvezo.app.model.response.message.AppointmentPersonalListResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MessageListResponseListener implements OnReceivedDataListener {

    final MessageListFragment fragment;

    public MessageListResponseListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleResponse((AppointmentPersonalListResponse)data);
    }

    public void handleResponse(AppointmentPersonalListResponse response) {
        if (response != null && response.succeeded()) {
            if (response.data == null || response.data.size() <= 0) {
                fragment.getPerf().putInt(R.string.appointment_me_count, 0);
                MyAppDataApplication.getInstance().setSelectedId(0);
                MainFragment.updateMessageBadge();
                // Only index 0 is checked, and an appointment row is recognised by its type alone.
                if (MessageListFragment.getItems(fragment) != null && MessageListFragment.getItems(fragment).size() > 0 && (MessageListFragment.getItems(fragment).get(0) instanceof AppointmentPersonalListModel))
                    MessageListFragment.getItems(fragment).remove(0);
            } else {
                // Reset first so the count reflects only this reply: 3 rows with 2 at status 6
                // gives 2, not 2 added to an older total.
                MessageListFragment.setLoadCount(fragment, 0);
                // Count appointments still waiting for acceptance
                for (AppointmentPersonalListModel model : response.data) {
                    if (model.getStatus().intValue() == 6)
                        MessageListFragment.nextLoadCount(fragment);
                }
                fragment.getPerf().putInt(R.string.appointment_me_count, MessageListFragment.getLoadCount(fragment));
                MyAppDataApplication.getInstance().setSelectedId(MessageListFragment.getLoadCount(fragment));
                MainFragment.updateMessageBadge();
                // An existing appointment row at index 0 is overwritten; otherwise the new one is
                // inserted ahead, shifting other items down by one, and the items list must then
                // be non-null.
                if (MessageListFragment.getItems(fragment) != null && MessageListFragment.getItems(fragment).size() > 0 && (MessageListFragment.getItems(fragment).get(0) instanceof AppointmentPersonalListModel))
                    MessageListFragment.getItems(fragment).set(0, response.data.get(0));
                else
                    MessageListFragment.getItems(fragment).add(0, response.data.get(0));
            }
        }
        // Runs for a null or failed reply too, so the list is always redrawn.
        MessageListFragment.renderList(fragment);
    }
}
