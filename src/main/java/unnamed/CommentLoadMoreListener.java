package unnamed;

import com.alvezo.app.ballfriends.BallFriendCommentFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

/**
 * Loads more comments when the list reaches the bottom.
 */
public class CommentLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {

    final BallFriendCommentFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendCommentFragment}
     */
    public CommentLoadMoreListener(BallFriendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Starts from the number of comments already loaded, so with 30 shown the next load begins
        // at 30. The comments list must be non-null here.
        BallFriendCommentFragment.loadComments(fragment, fragment.comments.size(), 30, false);
    }

}
