/*
 * Click listener that adapts a tap on the photo review page's delete button into a fragment call,
 * keeping only the fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.PhotoReviewFragment_;

/**
 * Forwards a click on the bound view to the fragment's onDeleteClick().
 */
public class PhotoReviewDeleteButtonListener implements View.OnClickListener {

    final PhotoReviewFragment_ fragment;

    public PhotoReviewDeleteButtonListener(PhotoReviewFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not read; every tap makes the same call.
        fragment.onDeleteClick();
    }

}
