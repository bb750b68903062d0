/*
 * Refreshes the ball friends list whenever the view it is attached to is clicked. The clicked view
 * itself is not used.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendsListFragment_;

public class BallFriendsListClickListener implements View.OnClickListener {
    private final BallFriendsListFragment_ fragment;

    public BallFriendsListClickListener(BallFriendsListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRefresh();
    }
}
