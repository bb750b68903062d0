/*
 * Page-change listener for the photo review pager. It reacts only to page selection, updating the
 * fragment's position text, its current index and the delete button's visibility.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvezo.app.ballfriends.PhotoReviewFragment;

public class PhotoReviewPageListener implements ViewPager.OnPageChangeListener {

    final PhotoReviewFragment fragment;

    public PhotoReviewPageListener(PhotoReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int index) {
        // The index is zero-based, so selecting page 0 shows "1/". Only the number and the slash
        // are written here.
        fragment.photoIndex.setText(String.valueOf(index + 1) + "/");
        fragment.currentIndex = index;
        Integer imgId = fragment.images.get(fragment.currentIndex).getImgId();
        // A null or zero image id hides the delete button in every mode. Otherwise the button is
        // shown only in mode 1 and left as it was in other modes.
        if (imgId == null || imgId == 0) {
            fragment.deleteButton.setVisibility(View.GONE);
        } else if (fragment.mode == 1) {
            // the delete button is only offered in mode 1
            fragment.deleteButton.setVisibility(View.VISIBLE);
        }

    }

}
