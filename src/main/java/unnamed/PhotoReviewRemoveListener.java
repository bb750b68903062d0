/*
 * Click listener that reaches through the pager adapter's fragment field and calls that fragment's
 * remove() on every click.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.PhotoReviewFragment;

public class PhotoReviewRemoveListener implements View.OnClickListener {

    final PhotoReviewFragment.PhotoPagerAdapter remover;

    public PhotoReviewRemoveListener(PhotoReviewFragment.PhotoPagerAdapter remover) {
        this.remover = remover;
    }

    @Override
    public void onClick(View view) {
        remover.fragment.remove();
    }

}
