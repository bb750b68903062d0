/*
 * Profile save callback: a successful RegisterResponse notifies the fragment with null, and a
 * failed one shows its message in a dialog on the fragment's activity.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.alvezo.app.model.response.login.RegisterResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoSaveListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoSaveListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleSaveResponse((RegisterResponse) obj);
    }

    public void handleSaveResponse(RegisterResponse response) {
        if (response == null || !response.succeeded()) {
            // A null response falls into the failure branch but shows nothing, since there is no
            // message to read.
            if (response != null) {
                DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
            }
        } else {
            fragment.notifySelected(null);
        }
    }
}
