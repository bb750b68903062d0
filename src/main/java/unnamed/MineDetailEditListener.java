/*
 * Selection listener handed to the profile edit page. Both ways the page can end start a fresh
 * load of the profile.
 */
package unnamed;

import com.alvezo.app.mine.MineDetailFragment;
import com.elvitor.framework.app.BaseFragment;

/**
 * Reloads the profile info whether the selection completes or is canceled; the value is unused.
 */
public class MineDetailEditListener implements BaseFragment.SelectListener {
    /**
     * The profile page whose info is reloaded through the static runLoadMineInfo.
     */
    final MineDetailFragment fragment;

    public MineDetailEditListener(MineDetailFragment minedetailfragment) {
        fragment = minedetailfragment;
    }

    @Override
    public void onSelected(Object obj) {
        MineDetailFragment.runLoadMineInfo(fragment);
    }

    @Override
    public void onCanceled() {
        MineDetailFragment.runLoadMineInfo(fragment);
    }
}
