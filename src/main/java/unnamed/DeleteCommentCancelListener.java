/*
 * Forwards any click to the delete-comment dialog fragment's onDeleteClick, which decides the
 * response; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.DeleteCommentDialogFragment_;

public class DeleteCommentCancelListener implements View.OnClickListener {

    final DeleteCommentDialogFragment_ fragment;

    public DeleteCommentCancelListener(DeleteCommentDialogFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDeleteClick();
    }
}
