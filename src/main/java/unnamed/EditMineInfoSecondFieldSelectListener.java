/*
 * Selection callback for the signature: the chosen String is stored as the fragment's pending sign
 * and then read back through its getter into signTv.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public class EditMineInfoSecondFieldSelectListener implements BaseFragment.SelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoSecondFieldSelectListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // A null result passes the cast and is stored and shown as well.
        EditMineInfoFragment.setPendingSign(fragment, (String) obj);
        String pendingSign = EditMineInfoFragment.getPendingSign(fragment);
        fragment.signTv.setText(pendingSign);
    }

    @Override
    public void onCanceled() {
    }
}
