/*
 * Listens to an animation on the post-operation fragment and removes the fragment when an
 * animation that was built with an offset of exactly 0 ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.alvezo.app.circle.OprateDongtaiFragment;

public class OprateDongtaiAnimationListener implements Animation.AnimationListener {
    final OprateDongtaiFragment fragment;
    final float offset;

    public OprateDongtaiAnimationListener(OprateDongtaiFragment fragment, float offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is an exact float comparison; any other offset leaves the fragment in place after
        // the animation.
        if (offset == 0) {
            fragment.remove();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
