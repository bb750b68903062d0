/*
 * Selection listener for the new-message fragment whose select and cancel handlers are both empty,
 * so any choice leaves the fragment unchanged.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsNewMsgListFragment;
import com.elvitor.framework.app.BaseFragment;

public class NewMsgSelectListener implements BaseFragment.SelectListener {

    final BallFriendsNewMsgListFragment fragment;

    public NewMsgSelectListener(BallFriendsNewMsgListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object id) {
    }

    @Override
    public void onCanceled() {
    }
}
