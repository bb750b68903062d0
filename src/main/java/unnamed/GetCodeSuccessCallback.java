/*
 * Data callback for the get-code request. onReceivedData casts the untyped response and hands it
 * to handleGetCodeResponse, which branches on succeeded().
 */
package unnamed;

import com.alvezo.app.login.BindMobileFragment;
import com.alvezo.app.model.response.login.GetCodeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class GetCodeSuccessCallback
        implements OnReceivedDataListener {
    final BindMobileFragment fragment;

    public GetCodeSuccessCallback(BindMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        // A response of any other type makes this cast throw ClassCastException. A null response
        // passes the cast and is ignored below.
        handleGetCodeResponse((GetCodeResponse) response);
    }

    /**
     * A sent code starts the resend countdown; a refusal shows the server message.
     */
    public void handleGetCodeResponse(GetCodeResponse response) {
        if (response == null) {
            return;
        }
        if (response.succeeded()) {
            // The countdown is started through a static helper that takes the fragment, not
            // through an instance method.
            BindMobileFragment.startCountDownFromFragment(fragment);
        } else {
            fragment.showMessage(response.getMessage());
        }
    }
}
