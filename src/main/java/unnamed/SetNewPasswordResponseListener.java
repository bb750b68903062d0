/*
 * Response callback on SetNewPasswordFragment: a successful AppResponse starts the SMS countdown,
 * and anything else shows a one-button dialog with the server message.
 */
package unnamed;

import com.alvezo.app.login.SetNewPasswordFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SetNewPasswordResponseListener implements OnReceivedDataListener {
    final SetNewPasswordFragment fragment;

    public SetNewPasswordResponseListener(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        handleResult((AppResponse) res);
    }

    public void handleResult(AppResponse res) {
        if (res != null && res.succeeded()) {
            SetNewPasswordFragment.callStartCountdown(fragment);
        } else {
            // A null response passes a null message to showDialog.
            fragment.showDialog(res == null ? null : res.getMessage(), "确定", null, null);
        }

    }
}
