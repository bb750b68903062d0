/*
 * Runnable that calls TakePhotoFragment_.reset for the stored fragment; timing and thread come
 * from whoever posts it.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoResetTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoResetTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.reset(fragment);
    }
}
