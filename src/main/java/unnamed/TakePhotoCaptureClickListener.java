/*
 * Click handler that calls onShutterClick on the TakePhotoFragment_; the clicked view is not read,
 * so any view it is set on acts as a shutter.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoCaptureClickListener implements View.OnClickListener {

    final TakePhotoFragment_ fragment;

    public TakePhotoCaptureClickListener(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onShutterClick();
    }
}
