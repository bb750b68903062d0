/*
 * Runnable that calls updateSelection for the photo select fragment it was built with.
 */
package unnamed;

import com.alvezo.app.media.PhotoSelectFragment_;

public class PhotoSelectRunnable implements Runnable {
    final PhotoSelectFragment_ fragment;

    public PhotoSelectRunnable(PhotoSelectFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PhotoSelectFragment_.updateSelection(fragment);
    }
}
