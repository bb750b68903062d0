/*
 * Keeps the balance detail tabs in step with the view pager: each page selection passes its
 * position to callSelectTab, and scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.alvezo.app.mine.BalanceDetailListFragment;

public class BalancePageChangeListener
        implements ViewPager.OnPageChangeListener {
    final BalanceDetailListFragment fragment;

    public BalancePageChangeListener(BalanceDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        BalanceDetailListFragment.callSelectTab(this.fragment, position);
    }
}
