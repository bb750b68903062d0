/*
 * On any selection, reloads the list from offset 0 and asks for as many entries as are held now,
 * so the reloaded list keeps its length. For example, 75 held asks for 75, and a null list asks
 * for 30.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendsListFragment;
import com.elvitor.framework.app.BaseFragment;

public class BallFriendsListReloadListener implements BaseFragment.SelectListener {
    private final BallFriendsListFragment fragment;

    public BallFriendsListReloadListener(BallFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() { }

    @Override
    public void onSelected(Object data) { BallFriendsListFragment.requestPage(fragment, 0, BallFriendsListFragment.getDataList(fragment) == null ? 30 : BallFriendsListFragment.getDataList(fragment).size(), false); }
}
