/*
 * Runnable that calls TakePhotoFragment_.finish for the stored fragment, on whichever thread runs
 * it.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoFinishTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoFinishTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.finish(fragment);
    }
}
