/*
 * Each instance is bound to one photo position when it is built, so clicking its view opens the
 * photo review at that index on the detail fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendsDetailFragment;

public class DetailItemClickListener implements View.OnClickListener {
    private final BallFriendsDetailFragment fragment;
    private final int position;

    public DetailItemClickListener(BallFriendsDetailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) { fragment.openPhotoReview(position); }
}
