/*
 * Handles the add-comment reply for the detail fragment. On a non-null, successful response it
 * shows a toast, hides the keyboard for the comment box, clears the box and reloads the detail so
 * the new comment appears; a null or failed response changes nothing.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.alvezo.app.model.response.circle.AddCommentResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class DongTaiDetailCommentListener implements OnReceivedDataListener {
    final DongTaiDetailFragment fragment;

    public DongTaiDetailCommentListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleCommentResponse((AddCommentResponse) data);
    }

    public void handleCommentResponse(AddCommentResponse response) {
        if (response != null && response.succeeded()) {
            ToastUtils.show(fragment.getActivity(), "评论成功");
            KeyboardUtil.hideKeyboard(fragment.getActivity(), fragment.commentEt);
            fragment.commentEt.setText("");
            DongTaiDetailFragment.loadDetailFor(fragment);
        }
    }
}
