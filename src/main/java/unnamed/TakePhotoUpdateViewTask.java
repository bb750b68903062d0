/*
 * Runnable that calls updateView for the stored TakePhotoFragment_; it holds only the fragment
 * reference.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoUpdateViewTask implements Runnable {

    final TakePhotoFragment_ fragment;

    public TakePhotoUpdateViewTask(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TakePhotoFragment_.updateView(fragment);
    }
}
