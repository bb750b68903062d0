/*
 * Selection callback whose behaviour is fixed by mode when it is built. Only mode 2 passes the
 * selected data on to the fragment's notifySelected; mode 1, any other mode and cancellation do
 * nothing.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class DetailSelectionListener implements BaseFragment.SelectListener {
    private final BallFriendsDetailFragment fragment;
    private final int mode;

    public DetailSelectionListener(BallFriendsDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSelected(Object data) {
        if (mode != 1) {
            if (mode == 2)
                fragment.notifySelected(data);
        }
    }

    @Override
    public void onCanceled() { }
}
