/*
 * Ends the list load when a user-post request fails.
 */
package unnamed;

import com.alvezo.app.circle.UserDongTaiListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class UserDongTaiRequestErrorListener implements OnReceivedErrorListener {
    final UserDongTaiListFragment fragment;

    public UserDongTaiRequestErrorListener(UserDongTaiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // This makes the error path end the load the same way the page listener does after a
        // reply.
        UserDongTaiListFragment.onLoadFinished(fragment);
    }
}
