/*
 * Click listener that routes every click on its view to the onBackClick handler of
 * PhotoReviewFragment_.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.PhotoReviewFragment_;

public class PhotoReviewFirstClickListener implements View.OnClickListener {

    final PhotoReviewFragment_ fragment;

    public PhotoReviewFirstClickListener(PhotoReviewFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }

}
