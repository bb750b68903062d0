/*
 * Selection callback for the nickname: the chosen String is stored as the fragment's pending
 * nickname and then read back through its getter into nickNameTv.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public class EditMineInfoFirstFieldSelectListener implements BaseFragment.SelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoFirstFieldSelectListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // A null result passes the cast and is stored and displayed as well.
        EditMineInfoFragment.setPendingNickName(fragment, (String) obj);
        String pendingNickName = EditMineInfoFragment.getPendingNickName(fragment);
        fragment.nickNameTv.setText(pendingNickName);
    }

    @Override
    public void onCanceled() {
    }
}
