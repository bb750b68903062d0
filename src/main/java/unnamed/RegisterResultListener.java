package unnamed;

import com.alvezo.app.login.RegisterFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class RegisterResultListener
        implements OnReceivedDataListener {
    final RegisterFragment fragment;

    public RegisterResultListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        handleRegisterResult((AppResponse) response);
    }

    /**
     * On success the code request follows through requestCode. On failure the server message is
     * shown instead.
     */
    public void handleRegisterResult(AppResponse response) {
        if (response == null || !response.succeeded()) {
            DialogUtil.show(response.getMessage(), fragment.getActivity());
        } else {
            RegisterFragment.requestCode(fragment);
        }
    }
}
