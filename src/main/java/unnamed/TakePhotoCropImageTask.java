/*
 * Runnable that calls the static cropImage for the stored TakePhotoFragment_; the code that posts
 * it picks the thread and timing.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoCropImageTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoCropImageTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.cropImage(fragment);
    }
}
