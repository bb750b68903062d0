/*
 * When the camera reports that an auto-focus pass has finished, clears the take-photo fragment's
 * focusing flag, whether or not the focus succeeded.
 */
package unnamed;

import android.hardware.Camera;

import com.alvezo.app.media.TakePhotoFragment;

public class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
    final TakePhotoFragment fragment;

    public CameraAutoFocusCallback(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        TakePhotoFragment.setFocusing(this.fragment, false);
    }
}
