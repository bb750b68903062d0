/*
 * Binds the dynamic control of the ball-friend detail page to its handler; each instance serves
 * the one fragment it was built with.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment_;

public class DetailDynamicClickListener implements View.OnClickListener {
    /**
     * Set only in the constructor and never replaced; it is not null-checked.
     */
    private final BallFriendsDetailFragment_ fragment;

    public DetailDynamicClickListener(BallFriendsDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Routes a click to the fragment's onDongtaiClick; the clicked view is ignored.
        fragment.onDongtaiClick();
    }
}
