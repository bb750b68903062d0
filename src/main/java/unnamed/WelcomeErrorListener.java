/*
 * Error callback for WelcomeFragment: while the activity is alive it shows a network or service
 * failure dialog, and the button of either dialog closes the activity through the exit listeners.
 */
package unnamed;

import com.alvezo.app.login.WelcomeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class WelcomeErrorListener implements OnReceivedErrorListener {
    final WelcomeFragment fragment;

    public WelcomeErrorListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError err) {
        // A missing or finishing activity means no dialog is shown at all.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        if (err.getErrorType() == 10) {
            DialogUtil.showMessage("网络不给力，检查后再试哟~",
                    fragment.getActivity(), new WelcomeNetworkErrorExitListener(this));
        } else {
            DialogUtil.showMessage("服务请求失败",
                    fragment.getActivity(), new WelcomeServiceErrorExitListener(this));
        }
    }
}
