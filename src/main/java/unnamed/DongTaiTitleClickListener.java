/*
 * Lets one view on the ball-friend tab page trigger that page's dynamic-title handler. The
 * fragment is fixed at construction, and the listener keeps it reachable while the view holds the
 * listener.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendTabFragment_;

public class DongTaiTitleClickListener implements View.OnClickListener {

    /**
     * Never null-checked, so a listener built with null throws on its first click.
     */
    final BallFriendTabFragment_ fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendTabFragment_}
     */
    public DongTaiTitleClickListener(BallFriendTabFragment_ fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards every click to onDongTaiTitleClick. The clicked view is ignored, so the binding
     * decides the button.
     */
    @Override
    public void onClick(View v) {
        this.fragment.onDongTaiTitleClick();
    }

}
