/*
 * Animation listener for the share panel's slide. It removes the ShareFragment once a slide that
 * began at start value 0 has finished.
 */
package unnamed;

import android.view.animation.Animation;

import com.alvezo.app.share.ShareFragment;

/**
 * End of the share panel's slide: a slide that started at 0 was the hide, so the page goes.
 */
public class FragmentRemoveListener implements Animation.AnimationListener {

    final ShareFragment fragment;
    /**
     * The slide's start value, compared exactly with 0; a slide with any other start leaves the
     * fragment in place.
     */
    final float start;

    public FragmentRemoveListener(ShareFragment fragment, float start) {
        this.fragment = fragment;
        this.start = start;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (start == 0) {
            fragment.remove();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
