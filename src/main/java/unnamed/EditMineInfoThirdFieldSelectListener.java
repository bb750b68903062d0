/*
 * Selection callback for the instrate text: the chosen String is stored as the fragment's pending
 * instrate and then read back through its getter into instratingTv.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public class EditMineInfoThirdFieldSelectListener implements BaseFragment.SelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoThirdFieldSelectListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // A null result passes the cast and is stored and displayed as well.
        EditMineInfoFragment.setPendingInstrate(fragment, (String) obj);
        String pendingInstrate = EditMineInfoFragment.getPendingInstrate(fragment);
        fragment.instratingTv.setText(pendingInstrate);
    }

    @Override
    public void onCanceled() {
    }
}
