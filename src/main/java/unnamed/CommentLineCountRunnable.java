package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendCommentFragment;

/**
 * Posted on a comment row's text view, so it runs once the text is laid out and the line count is
 * known. Before that the count reads 0.
 */
public class CommentLineCountRunnable implements Runnable {

    final BallFriendCommentFragment.CommentAdapter.CommentViewHolder viewHolder;

    /**
     * Constructor.
     *
     * @param viewHolder {@link BallFriendCommentFragment.CommentAdapter.CommentViewHolder}
     */
    public CommentLineCountRunnable(BallFriendCommentFragment.CommentAdapter.CommentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void run() {
        // Content longer than two lines is cut to two, and the expand button is shown.
        if (viewHolder.contentTv.getLineCount() > 2) {
            viewHolder.contentTv.setMaxLines(2);
            viewHolder.openAllBtn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.openAllBtn.setVisibility(View.GONE);
        }
    }

}
