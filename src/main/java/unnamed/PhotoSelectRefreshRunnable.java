/*
 * Runnable that calls the static refresh hook of the photo select fragment for the fragment it
 * holds.
 */
package unnamed;

import com.alvezo.app.media.PhotoSelectFragment_;

public class PhotoSelectRefreshRunnable implements Runnable {
    final PhotoSelectFragment_ fragment;

    public PhotoSelectRefreshRunnable(PhotoSelectFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PhotoSelectFragment_.refresh(fragment);
    }
}
