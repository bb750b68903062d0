/*
 * Select listener that calls BallFriendsDongTaiListFragment.refresh on both selection and
 * cancellation. The passed object is not read, so both outcomes behave identically.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.elvitor.framework.app.BaseFragment;

public class BallFriendsSelectCallback implements BaseFragment.SelectListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onCanceled() {
        BallFriendsDongTaiListFragment.refresh(fragment);
    }

    @Override
    public void onSelected(Object obj) {
        BallFriendsDongTaiListFragment.refresh(fragment);
    }

    public BallFriendsSelectCallback(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
