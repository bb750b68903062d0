/*
 * Error callback for the register request on the user-info screen. It ignores the error, so no
 * message is shown and notifySelected is never called.
 */
package unnamed;

import com.alvezo.app.login.PerfectUserInfoFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class PerfectUserInfoRegisterErrorListener
        implements OnReceivedErrorListener {
    final PerfectUserInfoFragment fragment;

    public PerfectUserInfoRegisterErrorListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
