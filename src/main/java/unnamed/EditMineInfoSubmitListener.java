/*
 * Success callback for a submit request: when the AppResponse exists and succeeded, the user's
 * ground list is reloaded through accessLoadUserGroundsList; otherwise nothing happens.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoSubmitListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoSubmitListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        // Any object that is not an AppResponse fails this cast with ClassCastException.
        handleSubmitResponse((AppResponse) obj);
    }

    public void handleSubmitResponse(AppResponse response) {
        if (response != null && response.succeeded()) {
            EditMineInfoFragment.accessLoadUserGroundsList(fragment);
        }
    }
}
