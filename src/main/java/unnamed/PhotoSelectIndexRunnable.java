/*
 * Runnable that keeps an index captured at construction and, when run, passes it to updateIndex
 * for the photo select fragment.
 */
package unnamed;

import com.alvezo.app.media.PhotoSelectFragment_;

public class PhotoSelectIndexRunnable implements Runnable {
    final PhotoSelectFragment_ fragment;
    final int index;

    public PhotoSelectIndexRunnable(PhotoSelectFragment_ fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        PhotoSelectFragment_.updateIndex(fragment, index);
    }
}
