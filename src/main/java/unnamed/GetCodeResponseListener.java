/*
 * Handles the reply to a get-code request. On success it calls registerSmsObserver and then
 * disables sending through setSendEnabled(false).
 */
package unnamed;

import com.alvezo.app.login.RegisterFragment;
import com.alvezo.app.model.response.login.GetCodeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class GetCodeResponseListener
        implements OnReceivedDataListener {
    final RegisterFragment fragment;

    public GetCodeResponseListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        handleGetCodeResponse((GetCodeResponse) response);
    }

    public void handleGetCodeResponse(GetCodeResponse response) {
        // A null or failed reply does nothing and shows no message, so the send control keeps
        // whatever state it had.
        if (response != null
                && response.succeeded()) {
            fragment.registerSmsObserver();
            fragment.setSendEnabled(false);
        }
    }
}
