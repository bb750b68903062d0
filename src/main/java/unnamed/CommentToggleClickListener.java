/*
 * Toggles one comment row between a two-line preview and its full text. The TextView's max-lines
 * value is the state, and exactly 2 means collapsed. The arrow icon turns up when the row is
 * expanded and down when it is collapsed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendCommentFragment;

public class CommentToggleClickListener implements View.OnClickListener {

    final BallFriendCommentFragment.CommentAdapter parentHolder;
    /**
     * The row whose text view and arrow button this listener changes.
     */
    final BallFriendCommentFragment.CommentAdapter.CommentViewHolder viewHolder;
    /**
     * The full comment text, written back on both branches along with the new line limit.
     */
    final String text;

    /**
     * Constructor.
     *
     * @param parentHolder {@link BallFriendCommentFragment.CommentAdapter}
     * @param viewHolder   {@link BallFriendCommentFragment.CommentAdapter.CommentViewHolder}
     * @param text         文本
     */
    public CommentToggleClickListener(BallFriendCommentFragment.CommentAdapter parentHolder,
            BallFriendCommentFragment.CommentAdapter.CommentViewHolder viewHolder, String text) {
        this.parentHolder = parentHolder;
        this.viewHolder = viewHolder;
        this.text = text;
    }

    /**
     * getMaxLines needs API 16 (Jelly Bean), which is why the annotation marks this method for
     * that level.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {

        // Only an exact limit of 2 counts as collapsed. Any other value, such as 100 or an initial
        // default, is treated as expanded and collapses on click.
        if (viewHolder.contentTv.getMaxLines() == 2) {
            // The expanded state is capped at 100 lines rather than unlimited.
            viewHolder.contentTv.setMaxLines(100);
            viewHolder.contentTv.setText(text);
            viewHolder.openAllBtn.setImageResource(R.drawable.icon_up_arrow);
        }
        else {
            viewHolder.contentTv.setMaxLines(2);
            viewHolder.contentTv.setText(text);
            viewHolder.openAllBtn.setImageResource(R.drawable.icon_select_down);

        }

    }

}
