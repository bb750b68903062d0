/*
 * Error callback for a user-post request; onReceivedError does nothing, so unlike the request
 * error listener it does not end the loading state.
 */
package unnamed;

import com.alvezo.app.circle.UserDongTaiListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class UserDongTaiErrorListener implements OnReceivedErrorListener {
    final UserDongTaiListFragment fragment;

    public UserDongTaiErrorListener(UserDongTaiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
