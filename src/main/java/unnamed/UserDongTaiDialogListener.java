/*
 * When a dialog reports a selection, reloads the user's post list from 0, sized to the posts
 * already held.
 */
package unnamed;

import com.alvezo.app.circle.UserDongTaiListFragment;
import com.elvitor.framework.app.BaseFragment;

public class UserDongTaiDialogListener implements BaseFragment.SelectListener {
    final UserDongTaiListFragment fragment;

    public UserDongTaiDialogListener(UserDongTaiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // An empty list passes 0, and only a null list falls back to 30; with 45 posts held the
        // call is loadCircleList(fragment, 0, 45, false).
        UserDongTaiListFragment.loadCircleList(fragment, 0,
                UserDongTaiListFragment.getCircleList(fragment) == null ? 30 : UserDongTaiListFragment.getCircleList(fragment)
                        .size(), false);
    }

    @Override
    public void onCanceled() {

    }
}
