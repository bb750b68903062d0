/*
 * Handles one page of the comment list. A missing or failed response shows a no-comments dialog
 * that closes the fragment. Page 0, or an empty current list, replaces the comments; later pages
 * are appended. The list is then refreshed through notifyListChanged.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendCommentFragment;
import com.alvezo.app.model.response.ballfriends.CommentListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class CommentListDataListener implements OnReceivedDataListener {

    /**
     * The page this request was made for, fixed at construction. 0 means replace rather than
     * append.
     */
    final int page;
    final BallFriendCommentFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendCommentFragment}
     * @param page     目标页数
     */
    public CommentListDataListener(BallFriendCommentFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onReceivedData(Object data) {
        handleResponse((CommentListResponse) data);
    }

    /**
     * Invoked when the comment list response is received.
     *
     * @see CommentListResponse
     */
    public void handleResponse(CommentListResponse response) {

        // Every failure, including null data, is reported as having no comments, and pressing the
        // dialog button removes the fragment.
        if (null == response || ! response.succeeded() || null == response.data) {
            DialogUtil.showMessage("亲~ " + fragment.userName + "暂未收到任何评论哦！",
                    fragment.getActivity(), new CommentListEmptyDialogListener(this));
            return;
        }

        // Example: with page 30 while 30 comments are held, the new items are appended, so the
        // list grows to 30 plus the new count. With page 0, the new list replaces the old one.
        if (0 == page || fragment.comments == null || fragment.comments.size() == 0) {
            // The response list itself is kept, so later addAll calls modify this same list.
            fragment.comments = response.data;
        }
        else {
            fragment.comments.addAll(response.data);
        }

        BallFriendCommentFragment.notifyListChanged(fragment);
    }

}
