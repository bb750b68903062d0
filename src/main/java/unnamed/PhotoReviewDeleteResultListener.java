/*
 * Handles the delete response for the image at position, which is fixed when the delete is
 * requested. On success that entry is removed from fragment.images, fragment.remove() is called
 * once none remain, and refreshView runs in either case. A null or failed response leaves the
 * images untouched.
 */
package unnamed;

import com.alvezo.app.ballfriends.PhotoReviewFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class PhotoReviewDeleteResultListener implements OnReceivedDataListener {
    private final PhotoReviewFragment fragment;
    private final int position;

    public PhotoReviewDeleteResultListener(PhotoReviewFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onReceivedData(Object data) {
        handleRemoveResult((AppResponse) data);
    }

    public void handleRemoveResult(AppResponse response) {
        if (response != null && response.succeeded()) {
            fragment.images.remove(position);
            if (fragment.images == null || fragment.images.size() == 0) {
                fragment.remove();
            }
            fragment.refreshView();
        }
    }
}
