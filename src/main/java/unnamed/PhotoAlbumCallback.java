/*
 * Dialog callback for the photo album fragment: confirming removes the fragment, and cancelling
 * does nothing.
 */
package unnamed;

import com.alvezo.app.media.PhotoAlbumFragment;

public class PhotoAlbumCallback implements DialogActionListener {
    final PhotoAlbumFragment fragment;

    public PhotoAlbumCallback(PhotoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        this.fragment.remove();
    }

    @Override
    public void onCancel() {
    }
}
