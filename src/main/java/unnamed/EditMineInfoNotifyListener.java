/*
 * Selection callback that passes whatever object it receives straight to fragment.notifySelected;
 * onCanceled does nothing, so a cancelled selection sends no notification.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public class EditMineInfoNotifyListener implements BaseFragment.SelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoNotifyListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        fragment.notifySelected(obj);
    }

    @Override
    public void onCanceled() {
    }
}
