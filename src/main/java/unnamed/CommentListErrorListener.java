/*
 * Network error callback for the comment list. It shows the error's own message in a dialog over
 * the fragment's activity. Unlike the empty-result path, it passes no button handler, so the
 * fragment is not closed.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendCommentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class CommentListErrorListener implements OnReceivedErrorListener {

    final BallFriendCommentFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendCommentFragment}
     */
    public CommentListErrorListener(BallFriendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        DialogUtil.showMessage(error.getMessage(), fragment.getActivity());
    }

}
