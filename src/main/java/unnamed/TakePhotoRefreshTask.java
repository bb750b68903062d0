/*
 * Runnable that calls TakePhotoFragment_.refresh on the stored fragment; no state besides that
 * reference is kept here.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoRefreshTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoRefreshTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.refresh(fragment);
    }
}
