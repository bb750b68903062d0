/*
 * CircleItemListener that turns row button clicks into fragment calls: the money button calls
 * openAward and the zan button calls likeItem, each with the clicked row position unchanged.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;

public class BallFriendsCommentListener implements CircleItemListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onMoneyClick(int i) {
        BallFriendsDongTaiListFragment.openAward(fragment, i);
    }

    @Override
    public void onZanClick(int i) {
        BallFriendsDongTaiListFragment.likeItem(fragment, i);
    }

    public BallFriendsCommentListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
