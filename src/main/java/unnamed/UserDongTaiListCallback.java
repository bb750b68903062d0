package unnamed;

import com.alvezo.app.circle.UserDongTaiListFragment;

/**
 * Connects adapter row actions to the fragment's award and like operations, by position.
 */
public class UserDongTaiListCallback implements CircleActionListener {
    final UserDongTaiListFragment fragment;

    public UserDongTaiListCallback(UserDongTaiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position) {
        UserDongTaiListFragment.callOpenAwardFragment(fragment, position);
    }

    @Override
    public void onZanClicked(int position) {
        UserDongTaiListFragment.sendZan(fragment, position);
    }
}
