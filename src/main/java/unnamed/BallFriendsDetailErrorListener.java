/*
 * Network error callback for the detail screen. It shows a short toast asking the user to retry
 * and does not display the error's own content.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BallFriendsDetailErrorListener implements OnReceivedErrorListener {

    final BallFriendsDetailFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendsDetailFragment}
     */
    public BallFriendsDetailErrorListener(BallFriendsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // The fragment's activity serves as the toast context.
        ToastUtils.show(fragment.getActivity(), "亲~ 服务失败了哦！请重试！");
    }

}
