/*
 * Binds one control of the ball-friend detail page to the page's apply handler, with the fragment
 * fixed for the listener's whole life.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment_;

public class DetailAlsoApplyClickListener implements View.OnClickListener {
    /**
     * A null fragment is accepted here and only fails at the first click.
     */
    private final BallFriendsDetailFragment_ fragment;

    public DetailAlsoApplyClickListener(BallFriendsDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Routes a click to the fragment's onApplyTeacherClick; the clicked view is ignored.
        fragment.onApplyTeacherClick();
    }
}
