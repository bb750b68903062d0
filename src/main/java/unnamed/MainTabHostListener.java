/*
 * FragmentTabHost listener for MainFragment; the tab-click and tab-change notifications, each with
 * its index and tag, are received and ignored.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;
import com.alvezo.app.widget.FragmentTabHost;

public class MainTabHostListener implements FragmentTabHost.TabHostListener {
    final MainFragment fragment;

    public MainTabHostListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabClick(int index, String tabTag) {
    }

    @Override
    public void onTabChange(int index, String tabTag) {
    }
}
