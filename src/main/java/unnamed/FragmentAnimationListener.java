/*
 * Animation listener for a BaseFragment's enter animation. When the animation ends, it releases
 * the network results the fragment was holding; start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.elvitor.framework.app.BaseFragment;

/**
 * A page's enter animation: when it ends, the results held back meanwhile are delivered.
 */
public class FragmentAnimationListener implements Animation.AnimationListener {

    final BaseFragment fragment;

    public FragmentAnimationListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is set before processListener runs, so an error arriving during that call
        // passes straight through ErrorListener and is not parked again.
        fragment.mAnimationHasFinished = true;
        fragment.processListener();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
