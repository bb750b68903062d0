/*
 * Selection listener that calls loadData(0, 15, false) on the second-tab list whenever the
 * selection it listens to ends, whether something was chosen or the choice was cancelled.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendTabFragment;
import com.elvitor.framework.app.BaseFragment;

public class BallFriendTabResetListener implements BaseFragment.SelectListener {

    final BallFriendTabFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendTabFragment}
     */
    public BallFriendTabResetListener(BallFriendTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // The selected data is not used; both outcomes trigger the same reload.
        fragment.dongTaiListFragment.loadData(0, 15, false);
    }

    @Override
    public void onCanceled() {
        fragment.dongTaiListFragment.loadData(0, 15, false);
    }

}
