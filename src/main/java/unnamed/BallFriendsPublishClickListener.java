/*
 * Click listener that calls openNewMsgList on the held fragment for every click, ignoring the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment_;

public class BallFriendsPublishClickListener implements android.view.View.OnClickListener {
    final BallFriendsDongTaiListFragment_ fragment;

    @Override
    public void onClick(View view) {
        fragment.openNewMsgList();
    }

    public BallFriendsPublishClickListener(BallFriendsDongTaiListFragment_ ballfriendsdongtailistfragment_) {
        super();
        fragment = ballfriendsdongtailistfragment_;
    }
}
