/*
 * Handles the response to a request made from BallFriendsDetailFragment. Success calls
 * notifySelected(null) on the fragment, while a null or failed response shows a toast saying the
 * service failed and asking the user to retry.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class DetailDataListener implements OnReceivedDataListener {
    private final BallFriendsDetailFragment fragment;

    public DetailDataListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) { handleResult((AppResponse) data); }

    public void handleResult(AppResponse response) {
        if (response != null && response.succeeded()) {
            fragment.notifySelected(null);
        } else {
            ToastUtils.show(fragment.getActivity(), "亲~ 服务失败了哦！请重试！");
        }
    }
}
