/*
 * Pager adapter with exactly two pages. It serves fragments from the supplied list by position and
 * takes page titles from a fixed two-entry array.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class ContentPagerAdapter extends TabFragmentPagerAdapter {
    
    private List<Fragment> fragments;
    

    public ContentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String[] titles={"球友" ,"动态"};
        // Because getCount is fixed at 2, positions are only 0 or 1, and the fragment list must
        // hold at least two entries.
        return titles[position];
    }

    @Override
    public int getCount() {
        return 2;
    }

}
