/*
 * Runnable that calls openCamera for the stored TakePhotoFragment_; the poster decides which
 * thread runs it and when.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoOpenCameraTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoOpenCameraTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.openCamera(fragment);
    }
}
