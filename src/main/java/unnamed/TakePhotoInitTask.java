/*
 * Runnable that runs TakePhotoFragment_.init for the stored fragment when executed, on the thread
 * chosen by its poster.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoInitTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoInitTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.init(fragment);
    }
}
