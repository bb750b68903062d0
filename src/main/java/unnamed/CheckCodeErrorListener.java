/*
 * Shows the error message from a failed code-check request as a dialog over the register
 * fragment's activity, and changes nothing on the fragment.
 */
package unnamed;

import com.alvezo.app.login.RegisterFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class CheckCodeErrorListener
        implements OnReceivedErrorListener {
    final RegisterFragment fragment;

    public CheckCodeErrorListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        DialogUtil.showMessage(error.getMessage(), fragment.getActivity());
    }
}
