/*
 * Sets up the take-photo fragment's camera for a newly created surface. It reconfigures the camera
 * first and then starts the preview on the given holder, so the preview starts with the new
 * settings.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.alvezo.app.media.TakePhotoFragment;

public class SurfaceCreatedRunnable implements Runnable {
    final TakePhotoFragment.SurfaceCallback helper;
    final SurfaceHolder holder;

    public SurfaceCreatedRunnable(TakePhotoFragment.SurfaceCallback helper, SurfaceHolder holder) {
        this.helper = helper;
        this.holder = holder;
    }

    @Override
    public void run() {
        TakePhotoFragment.reconfigureCameraOf(helper.fragment);
        TakePhotoFragment.startPreviewOf(helper.fragment, holder);
    }

}
