/*
 * Click listener for the dynamic-detail page; the fragment is fixed at construction and is not
 * null-checked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.DongTaiDetailFragment_;

/**
 * Sends taps on the bound view to the fragment's send-comment handler.
 */
public class DongTaiDetailCommentSendClickListener implements View.OnClickListener {
    final DongTaiDetailFragment_ fragment;

    public DongTaiDetailCommentSendClickListener(DongTaiDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The view is not read, so every view bound to this listener triggers the same send
        // action.
        fragment.onSendCommentClick();
    }
}
