/*
 * Answer handler for the register page's user check. A failed or missing answer is shown in a
 * dialog, and a good one moves on to startSendCode.
 */
package unnamed;

import com.alvezo.app.login.RegisterFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class CheckUserResponseListener
        implements OnReceivedDataListener {
    final RegisterFragment fragment;

    public CheckUserResponseListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        // The raw answer is cast to AppResponse. Null passes the cast and is handled below; any
        // other type throws ClassCastException.
        handleRegisterResult((AppResponse) response);
    }

    /**
     * On success the code request follows through requestCode. On failure the server message is
     * shown instead.
     */
    public void handleRegisterResult(AppResponse response) {
        if (response == null || !response.succeeded()) {
            // A missing answer carries no server message, so a fixed text is shown instead.
            DialogUtil.showMessage(response == null ? "服务请求失败" : response.getMessage(),
                    fragment.getActivity());
        } else {
            RegisterFragment.startSendCode(fragment);
        }
    }
}
