/*
 * Selection listener that takes a picked value and opens the editor with its string form through
 * the fragment's static openEditWithImage helper; cancelling does nothing.
 */
package unnamed;

import com.alvezo.app.ballfriends.BallFriendTabFragment;
import com.elvitor.framework.app.BaseFragment;

public class BallFriendTabSelectListener implements BaseFragment.SelectListener {

    final BallFriendTabFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendTabFragment}
     */
    public BallFriendTabSelectListener(BallFriendTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // A null selection is ignored, so an empty result never opens the editor.
        if (null != data) {
            BallFriendTabFragment.openEditWithImage(fragment, data.toString());
        }
    }

    @Override
    public void onCanceled() {
        // Nothing to do here!
    }

}
