/*
 * Reveals the filter panel by making the content layout visible and sliding it down from one
 * layout height above its place over 300 ms. When the slide ends, the fade-in of the alpha layout
 * follows through FiltrateFadeInListener.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.alvezo.app.ballfriends.BallFriendFiltrateFragment;

public class FiltrateShowRunnable implements Runnable {

    final BallFriendFiltrateFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendFiltrateFragment}
     */
    public FiltrateShowRunnable(BallFriendFiltrateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        fragment.contentLayout.setVisibility(View.VISIBLE);

        // This reads getHeight, so it needs to run after layout. With a height of 0, the slide
        // starts in place.
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                - fragment.contentLayout.getHeight(), 0);
        animation.setDuration(300);
        animation.setAnimationListener(new FiltrateFadeInListener(this));

        fragment.contentLayout.startAnimation(animation);

    }

}
