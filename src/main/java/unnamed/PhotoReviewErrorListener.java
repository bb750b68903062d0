/*
 * Registered for failed PhotoReviewFragment requests. onReceivedError does nothing, so the images
 * and view stay as they were.
 */
package unnamed;

import com.alvezo.app.ballfriends.PhotoReviewFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class PhotoReviewErrorListener implements OnReceivedErrorListener {
    private final PhotoReviewFragment fragment;

    public PhotoReviewErrorListener(PhotoReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) { }
}
