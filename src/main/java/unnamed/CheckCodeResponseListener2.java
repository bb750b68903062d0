/*
 * Success callback for the check-code request: it casts the payload to CheckCodeResponse, then
 * either reports the failure in a dialog or moves on to submitting the password reset.
 */
package unnamed;

import com.alvezo.app.login.SetNewPasswordFragment;
import com.alvezo.app.model.response.login.CheckCodeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class CheckCodeResponseListener2 implements OnReceivedDataListener {
    final SetNewPasswordFragment fragment;

    public CheckCodeResponseListener2(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        handleCheckCode((CheckCodeResponse) res);
    }

    public void handleCheckCode(final CheckCodeResponse res) {
        // A null response gets a fixed failure text and an unsuccessful one shows the server's own
        // message; only success calls callSubmitResetPassword.
        if (res == null || !res.succeeded()) {
            DialogUtil.showMessage(res == null ? "服务请求失败" : res.getMessage(),
                    fragment.getActivity());
        } else {
            SetNewPasswordFragment.callSubmitResetPassword(fragment);
        }
    }
}
