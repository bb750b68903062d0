/*
 * Second step in showing the filter panel. Once the slide-in of the content layout ends, the alpha
 * layout is made visible and faded from 0.1 to full opacity over 300 ms.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class FiltrateFadeInListener implements Animation.AnimationListener {

    final FiltrateShowRunnable parent;

    /**
     * Constructor.
     *
     * @param parent {@link FiltrateShowRunnable}
     */
    FiltrateFadeInListener(FiltrateShowRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing to do here.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is made visible before the animation starts; a view that is not visible would
        // not draw the fade.
        parent.fragment.alphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1f);
        alphaAnimation.setDuration(300);
        // The alpha layout is reached through the runnable that started the slide, which holds the
        // fragment.
        parent.fragment.alphaLayout.startAnimation(alphaAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Nothing to do here.
    }

}
