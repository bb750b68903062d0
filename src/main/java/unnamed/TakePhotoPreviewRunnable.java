/*
 * When run, starts the take-photo fragment's camera preview on the holder of the fragment's own
 * surface view.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment;

public class TakePhotoPreviewRunnable implements Runnable {
    final TakePhotoFragment fragment;

    public TakePhotoPreviewRunnable(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment.startPreviewOf(fragment, this.fragment.surfaceView.getHolder());
    }
}
