/*
 * Click handler that forwards every click to onCloseClick on the UserInfoSetFragment_ passed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.UserInfoSetFragment_;

public class UserInfoSetClickListener implements View.OnClickListener {
    final UserInfoSetFragment_ fragment;

    public UserInfoSetClickListener(UserInfoSetFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCloseClick();
    }
}
