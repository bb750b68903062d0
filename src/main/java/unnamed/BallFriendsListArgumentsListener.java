/*
 * Receives the result of a filter selection for BallFriendsListFragment. The data must be a
 * Bundle, which replaces filterArgs, and a non-null Bundle requests the first 30 entries from
 * offset 0.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.ballfriends.BallFriendsListFragment;
import com.elvitor.framework.app.BaseFragment;

public class BallFriendsListArgumentsListener implements BaseFragment.SelectListener {
    private final BallFriendsListFragment fragment;

    public BallFriendsListArgumentsListener(BallFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() { }

    @Override
    public void onSelected(Object data) {
        fragment.filterArgs = (Bundle) data;
        // A null result still clears filterArgs but requests nothing.
        if (fragment.filterArgs != null) {
            BallFriendsListFragment.requestPage(fragment, 0, 30, true);
        }
    }
}
