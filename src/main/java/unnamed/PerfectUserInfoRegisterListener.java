/*
 * Handles the register reply on the user-info screen. A failure shows the server's message. A
 * success records an analytics event and passes the credentials on in a Bundle through
 * notifySelected.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.login.PerfectUserInfoFragment;
import com.alvezo.app.model.response.login.RegisterResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.umeng.analytics.MobclickAgent;

public class PerfectUserInfoRegisterListener
        implements OnReceivedDataListener {
    final PerfectUserInfoFragment fragment;

    public PerfectUserInfoRegisterListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        // The cast assumes a RegisterResponse was requested; any other reply type throws
        // ClassCastException here.
        handleRegisterResponse((RegisterResponse) response);
    }

    public void handleRegisterResponse(RegisterResponse response) {
        // On failure any server message is shown and nothing is handed on.
        if (response == null || !response.succeeded()) {
            if (response != null) {
                DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
            }
        } else {
            // The event is sent under the enum constant's name.
            MobclickAgent.onEvent(fragment.getActivity(), UMengEvents.register_phone_success.name());
            Bundle extras = new Bundle();
            extras.putString("phone", fragment.phone);
            extras.putString("password", fragment.password);
            extras.putString("registerType", fragment.registerType);
            // openid is never null in the bundle, because a missing openId becomes an empty
            // string. phone, password and registerType go in as they are, null included.
            extras.putString("openid", fragment.openId != null ? fragment.openId : "");
            fragment.notifySelected(extras);
        }
    }
}
