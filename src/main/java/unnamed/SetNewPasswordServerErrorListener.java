/*
 * Server error callback for SetNewPasswordFragment: a PeonyError of type 10 shows the
 * check-your-network dialog and every other type shows the service-failure dialog, both with a
 * single confirm button.
 */
package unnamed;

import com.alvezo.app.login.SetNewPasswordFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SetNewPasswordServerErrorListener implements OnReceivedErrorListener {
    final SetNewPasswordFragment fragment;

    public SetNewPasswordServerErrorListener(SetNewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError err) {
        if (err.getErrorType() == 10) {
            fragment.showDialog("网络不给力，检查后再试哟~", "确定", null, null);
        } else {
            fragment.showDialog("服务请求失败", "确定", null, null);
        }

    }
}
