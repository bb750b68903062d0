/*
 * Toggles one comment row between a two-line preview and its full text when the expand control is
 * clicked. The TextView's current max-lines value holds the state, and exactly 2 means collapsed.
 * Each toggle sets the text again and swaps the button between the collapse and expand drawables.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendCommentFragment;

public class CommentExpandClickListener implements View.OnClickListener {

    final BallFriendCommentFragment.CommentAdapter parentHolder;
    /**
     * These are the row views this listener changes; each listener is bound to one holder and its
     * text.
     */
    final BallFriendCommentFragment.CommentAdapter.CommentViewHolder viewHolder;
    /**
     * The full comment text, applied again on every toggle together with the new line limit.
     */
    final String text;

    /**
     * Constructor.
     *
     * @param parentHolder {@link BallFriendCommentFragment.CommentAdapter}
     * @param viewHolder   {@link BallFriendCommentFragment.CommentAdapter.CommentViewHolder}
     * @param text         文本
     */
    public CommentExpandClickListener(BallFriendCommentFragment.CommentAdapter parentHolder,
            BallFriendCommentFragment.CommentAdapter.CommentViewHolder viewHolder, String text) {
        this.parentHolder = parentHolder;
        this.viewHolder = viewHolder;
        this.text = text;
    }

    /**
     * TextView.getMaxLines exists only from API 16 (Jelly Bean), which is why the target
     * annotation is here.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {

        // Any value other than exactly 2 counts as expanded, so the first click on a row that
        // starts with some other limit collapses it to 2 lines.
        if (viewHolder.contentTv.getMaxLines() == 2) {
            // 100 lines serves as the expanded limit, so text longer than 100 lines is still cut.
            viewHolder.contentTv.setMaxLines(100);
            viewHolder.contentTv.setText(text);
            viewHolder.openAllBtn.setImageResource(R.drawable.ic_collapse);
        }
        else {
            viewHolder.contentTv.setMaxLines(2);
            viewHolder.contentTv.setText(text);
            viewHolder.openAllBtn.setImageResource(R.drawable.ic_expand);

        }

    }

}
