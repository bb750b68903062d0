/*
 * Runnable that calls the static start hook of the take-photo fragment for the fragment it holds.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoStartRunnable implements Runnable {
    final TakePhotoFragment_ fragment;

    public TakePhotoStartRunnable(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.start(this.fragment);
    }
}
