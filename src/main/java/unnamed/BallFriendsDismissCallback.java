/*
 * Select listener whose onSelected refreshes the fragment's list. onCanceled is empty, so a cancel
 * leaves the list as it is, unlike the callbacks here that refresh on both outcomes.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.elvitor.framework.app.BaseFragment;

public class BallFriendsDismissCallback implements BaseFragment.SelectListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(Object obj) {
        BallFriendsDongTaiListFragment.refresh(fragment);
    }

    public BallFriendsDismissCallback(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
