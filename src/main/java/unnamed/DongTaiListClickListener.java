/*
 * Forwards any click to the BallFriendsDongTaiListFragment_ fragment's onRefreshClick; the clicked
 * view is not read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment_;

public class DongTaiListClickListener implements View.OnClickListener {

    final BallFriendsDongTaiListFragment_ fragment;

    public DongTaiListClickListener(BallFriendsDongTaiListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRefreshClick();
    }
}
