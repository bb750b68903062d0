package unnamed;

import com.alvezo.app.media.PhotoAlbumFragment_;

import java.util.ArrayList;

/**
 * Keeps the list until run, then passes it to runOpenPhotoSelect for this fragment.
 */
public class PhotoAlbumListRunnable implements Runnable {
    final PhotoAlbumFragment_ fragment;
    final ArrayList list;

    public PhotoAlbumListRunnable(PhotoAlbumFragment_ fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        PhotoAlbumFragment_.runOpenPhotoSelect(fragment, list);
    }
}
