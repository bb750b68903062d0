/*
 * Success callback for a profile request: when the AppResponse exists and succeeded, the user's
 * ground list is reloaded through accessLoadUserGroundsList; otherwise nothing happens.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoRefreshListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoRefreshListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        // The received object must be an AppResponse or null, or the cast throws.
        handleRefreshResponse((AppResponse) obj);
    }

    public void handleRefreshResponse(AppResponse response) {
        if (response != null && response.succeeded()) {
            EditMineInfoFragment.accessLoadUserGroundsList(fragment);
        }
    }
}
