/*
 * Runnable that calls the static load on the stored TakePhotoFragment_; scheduling is left to the
 * caller that posts it.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoLoadTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoLoadTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.load(fragment);
    }
}
