/*
 * Pull-to-refresh handler for the comment list. Each swipe calls loadComments with 0 as the start
 * and 30 as the size. Load-more uses the same 30 but takes the current comment count as its start.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.ballfriends.BallFriendCommentFragment;

public class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BallFriendCommentFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendCommentFragment}
     */
    public CommentRefreshListener(BallFriendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        BallFriendCommentFragment.loadComments(fragment, 0, 30, false);
    }
}
