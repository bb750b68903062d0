/*
 * Turns a code-check reply into the next step of registration. Success calls goToPerfectInfo on
 * the fragment; a failed reply shows its message in a dialog.
 */
package unnamed;

import com.alvezo.app.login.RegisterFragment;
import com.alvezo.app.model.response.login.CheckCodeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class CheckCodeResponseListener
        implements OnReceivedDataListener {
    final RegisterFragment fragment;

    public CheckCodeResponseListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        // The cast assumes the request was made for a CheckCodeResponse, so any other reply type
        // throws ClassCastException. A null still passes the cast.
        handleCheckCodeResponse((CheckCodeResponse) response);
    }

    /**
     * A successful check moves on through goToPerfectInfo. Any other non-null result shows the
     * server message.
     */
    public void handleCheckCodeResponse(CheckCodeResponse response) {
        if (response != null && response.succeeded()) {
            fragment.goToPerfectInfo();
        } else if (response != null) {
            DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
        }
    }
}
