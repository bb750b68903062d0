/*
 * Click listener that calls onTakeAgainClicked on the take-photo complete fragment for whatever
 * view it is attached to.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.media.TakePhotoCompleteFragment_;

public class TakePhotoCompleteClickListener implements View.OnClickListener {
    final TakePhotoCompleteFragment_ fragment;

    public TakePhotoCompleteClickListener(TakePhotoCompleteFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onTakeAgainClicked();
    }
}
