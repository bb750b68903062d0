/*
 * Error callback for the check-code request on SetNewPasswordFragment: it passes the PeonyError's
 * message to DialogUtil.showMessage and uses the fragment's current activity as the dialog host.
 */
package unnamed;

import com.alvezo.app.login.SetNewPasswordFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class CheckCodeErrorListener2 implements OnReceivedErrorListener {
    final SetNewPasswordFragment fragment;

    public CheckCodeErrorListener2(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError err) {
        DialogUtil.showMessage(err.getMessage(),
                fragment.getActivity());
    }
}
