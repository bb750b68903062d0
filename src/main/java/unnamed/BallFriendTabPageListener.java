/*
 * Keeps the ball-friend tab fragment's header in step with its ViewPager. When a page is selected,
 * it toggles the take-picture button and the filter view and marks the matching tab. Scroll events
 * are ignored; only page selection is acted on.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvezo.app.ballfriends.BallFriendTabFragment;

public class BallFriendTabPageListener implements ViewPager.OnPageChangeListener {

    final BallFriendTabFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendTabFragment}
     */
    public BallFriendTabPageListener(BallFriendTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing to do here.
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 shows the filter and hides the camera button. Any other position is treated as
        // the second tab.
        if (position == 0) {
            fragment.takePicButton.setVisibility(View.GONE);
            fragment.filtrateView.setVisibility(View.VISIBLE);
            BallFriendTabFragment.selectBallFriendTab(fragment);
        }
        else {
            BallFriendTabFragment.selectDongTaiTab(fragment);

            fragment.takePicButton.setVisibility(View.VISIBLE);
            fragment.filtrateView.setVisibility(View.GONE);

            // Every switch to the second tab reloads its list and then refreshes it, so that list
            // is requested again each time the tab is selected.
            fragment.dongTaiListFragment.loadData(0, - 1, false);
            fragment.dongTaiListFragment.refresh();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Nothing to do here.
    }

}
