/*
 * Click handler that forwards every click to closeFragment on the UserStatusSetFragment_ passed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.UserStatusSetFragment_;

public class UserStatusSetClickListener implements View.OnClickListener {
    final UserStatusSetFragment_ fragment;

    public UserStatusSetClickListener(UserStatusSetFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.closeFragment();
    }
}
