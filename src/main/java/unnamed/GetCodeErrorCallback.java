/*
 * Error callback for the get-code request that hands the PeonyError's message to the
 * BindMobileFragment.
 */
package unnamed;

import com.alvezo.app.login.BindMobileFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class GetCodeErrorCallback
        implements OnReceivedErrorListener {
    /**
     * The plain BindMobileFragment, not the generated subclass; showMessage is called on it
     * directly.
     */
    final BindMobileFragment fragment;

    public GetCodeErrorCallback(BindMobileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the network error; showMessage also enables the get-code button again.
     */
    @Override
    public void onReceivedError(PeonyError error) {
        fragment.showMessage(error.getMessage());
    }
}
