/*
 * After a successful request, reloads the user's post list from 0 with as many posts as are
 * already held, so the list shows the new state.
 */
package unnamed;

import com.alvezo.app.circle.UserDongTaiListFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class UserDongTaiRefreshListener implements OnReceivedDataListener {
    final UserDongTaiListFragment fragment;

    public UserDongTaiRefreshListener(UserDongTaiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleRefreshResponse((AppResponse) data);
    }

    public void handleRefreshResponse(AppResponse response) {
        // A null or failed reply returns at once: nothing is reloaded and onLoadFinished is not
        // called from here.
        if (response == null || !response.succeeded()) {
            return;
        }
        // With 20 posts held this passes (0, 20, false); only a null list falls back to 30, and an
        // empty one passes 0.
        UserDongTaiListFragment
                .loadCircleList(
                        fragment,
                        0,
                        UserDongTaiListFragment.getCircleList(fragment) == null ? 30
                                : UserDongTaiListFragment
                                .getCircleList(fragment).size(),
                        false);
    }
}
