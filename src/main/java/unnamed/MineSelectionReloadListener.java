/*
 * Selection callback that re-requests the MineFragment's data through MineFragment.requestMine
 * whether the user selects something or cancels; the selected object is ignored.
 */
package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.elvitor.framework.app.BaseFragment;

public class MineSelectionReloadListener implements BaseFragment.SelectListener {
    final MineFragment fragment;

    public MineSelectionReloadListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onSelected(Object obj) {
        MineFragment.requestMine(fragment);
    }

    @Override
    public void onCanceled() {
        MineFragment.requestMine(fragment);
    }
}
