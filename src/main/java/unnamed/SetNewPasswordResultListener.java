/*
 * Treats each network reply as an AppResponse: a null or failed reply shows a dialog on the
 * fragment with the reply's message, and a successful one runs the fragment's reset-success step.
 */
package unnamed;

import com.alvezo.app.login.SetNewPasswordFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SetNewPasswordResultListener implements OnReceivedDataListener {
    final SetNewPasswordFragment fragment;

    public SetNewPasswordResultListener(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        // A null reply passes this cast unchanged, but a non-null reply of any other type throws
        // ClassCastException.
        handleResult((AppResponse) res);
    }

    public void handleResult(AppResponse res) {
        if (res == null || !res.succeeded()) {
            // A null reply still opens the dialog, with a null message.
            fragment.showDialog(res == null ? null : res.getMessage(), "确定", null, null);
        } else {
            SetNewPasswordFragment.callOnResetSuccess(fragment);
        }
    }
}
