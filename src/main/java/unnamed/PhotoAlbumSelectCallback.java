/*
 * Select listener that passes whatever data a child page selects straight to the album fragment's
 * notifySelected, and ignores a cancel.
 */
package unnamed;

import com.alvezo.app.media.PhotoAlbumFragment;
import com.elvitor.framework.app.BaseFragment;

public class PhotoAlbumSelectCallback implements BaseFragment.SelectListener<Object> {
    final PhotoAlbumFragment fragment;

    public PhotoAlbumSelectCallback(PhotoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        this.fragment.notifySelected(data);
    }

    @Override
    public void onCanceled() {
    }
}
