/*
 * Network error callback for the phone login page. It puts the error's message in a dialog shown
 * over the fragment's activity.
 */
package unnamed;

import com.alvezo.app.login.LoginForMobileFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class LoginErrorCallback
        implements OnReceivedErrorListener {
    /**
     * Held only so the callback can get the activity to show the dialog on.
     */
    final LoginForMobileFragment fragment;

    public LoginErrorCallback(LoginForMobileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the network error message in a dialog.
     */
    @Override
    public void onReceivedError(PeonyError error) {
        DialogUtil.showMessage(error.getMessage(), fragment.getActivity());
    }
}
