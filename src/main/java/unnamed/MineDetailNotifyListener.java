/*
 * Selection callback that forwards any selected object, null included, unchanged to notifySelected
 * on the held MineDetailFragment; cancellation is ignored.
 */
package unnamed;

import com.alvezo.app.mine.MineDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class MineDetailNotifyListener implements BaseFragment.SelectListener {
    final MineDetailFragment fragment;

    public MineDetailNotifyListener(MineDetailFragment minedetailfragment) {
        fragment = minedetailfragment;
    }

    @Override
    public void onSelected(Object obj) {
        fragment.notifySelected(obj);
    }

    @Override
    public void onCanceled() {
    }
}
