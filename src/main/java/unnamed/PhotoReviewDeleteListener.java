/*
 * A dialog button click deletes the image at the fragment's currentIndex. The index is read at
 * click time, not when the listener was built.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.ballfriends.PhotoReviewFragment;

public class PhotoReviewDeleteListener implements DialogInterface.OnClickListener {
    private final PhotoReviewFragment fragment;

    public PhotoReviewDeleteListener(PhotoReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhotoReviewFragment.deleteImage(fragment, fragment.currentIndex);
    }
}
