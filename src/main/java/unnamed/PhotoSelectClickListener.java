/*
 * Click listener that calls onCompleteClicked on the photo select fragment for whatever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.media.PhotoSelectFragment_;

public class PhotoSelectClickListener implements View.OnClickListener {
    final PhotoSelectFragment_ fragment;

    public PhotoSelectClickListener(PhotoSelectFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onCompleteClicked();
    }
}
