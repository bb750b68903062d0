/*
 * Runnable that calls release for the stored TakePhotoFragment_ when run, on whichever thread
 * executes it.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoReleaseTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoReleaseTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.release(fragment);
    }
}
