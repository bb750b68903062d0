/*
 * Runnable that calls saveImage for the stored TakePhotoFragment_; the posting code chooses its
 * thread and timing.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoSaveImageTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoSaveImageTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.saveImage(fragment);
    }
}
