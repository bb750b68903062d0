/*
 * Forwards any click to the delete-comment dialog fragment's onBackgroundClick; the clicked view
 * is not read, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.DeleteCommentDialogFragment_;

public class DeleteCommentConfirmListener implements View.OnClickListener {

    final DeleteCommentDialogFragment_ fragment;

    public DeleteCommentConfirmListener(DeleteCommentDialogFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackgroundClick();
    }
}
