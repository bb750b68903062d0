/*
 * Click listener that calls onAlbumClick on the take-photo fragment for whatever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoClickListener implements View.OnClickListener {
    final TakePhotoFragment_ fragment;

    public TakePhotoClickListener(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onAlbumClick();
    }
}
