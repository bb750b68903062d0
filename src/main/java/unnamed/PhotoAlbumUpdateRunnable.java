package unnamed;

import com.alvezo.app.media.PhotoAlbumFragment_;

/**
 * When run, calls runShowFolderList on the held album fragment.
 */
public class PhotoAlbumUpdateRunnable implements Runnable {
    final PhotoAlbumFragment_ fragment;

    public PhotoAlbumUpdateRunnable(PhotoAlbumFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PhotoAlbumFragment_.runShowFolderList(fragment);
    }
}
