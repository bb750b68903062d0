/*
 * Click handler that calls onBackClick on the TakePhotoFragment_, so the view acts like the
 * fragment's back action; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoAlbumClickListener implements View.OnClickListener {

    final TakePhotoFragment_ fragment;

    public TakePhotoAlbumClickListener(TakePhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }
}
