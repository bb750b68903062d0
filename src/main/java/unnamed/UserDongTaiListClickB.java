/*
 * Click handler that calls the fragment's onRefresh; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.UserDongTaiListFragment_;

public class UserDongTaiListClickB implements View.OnClickListener {
    final UserDongTaiListFragment_ fragment;

    public UserDongTaiListClickB(UserDongTaiListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRefresh();
    }
}
