/*
 * Error callback for the get-code request. It ignores the error, so no message appears and the
 * fragment's state is left as it was.
 */
package unnamed;

import com.alvezo.app.login.RegisterFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class GetCodeErrorListener
        implements OnReceivedErrorListener {
    final RegisterFragment fragment;

    public GetCodeErrorListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
