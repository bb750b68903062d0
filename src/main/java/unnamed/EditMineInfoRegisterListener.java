/*
 * Data callback that casts the received object to RegisterResponse and passes it to
 * handleRegisterResponse, which takes no action, so a reply leaves the fragment unchanged.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.alvezo.app.model.response.login.RegisterResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoRegisterListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoRegisterListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        // The cast still runs first, so an object of another type throws ClassCastException before
        // the handler is reached.
        handleRegisterResponse((RegisterResponse) obj);
    }

    public void handleRegisterResponse(RegisterResponse response) {
    }
}
