/*
 * Runnable that calls notifyChanged for the stored TakePhotoFragment_ when run; it carries no data
 * of its own.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoNotifyTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoNotifyTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.notifyChanged(fragment);
    }
}
