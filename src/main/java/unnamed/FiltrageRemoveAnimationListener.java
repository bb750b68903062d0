/*
 * Runs the follow-up step when a FiltrageBaseFragment animation ends. A non-zero action removes
 * targetFragment, while action 0 starts the owner's alphaAnim on targetView and so chains a second
 * animation. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.alvezo.app.ballfriends.FiltrageBaseFragment;

public class FiltrageRemoveAnimationListener implements Animation.AnimationListener {
    private final FiltrageBaseFragment owner;
    private final int action;
    private final FiltrageBaseFragment targetFragment;
    private final View targetView;

    public FiltrageRemoveAnimationListener(FiltrageBaseFragment owner, int action, FiltrageBaseFragment targetFragment, View targetView) {
        this.owner = owner;
        this.action = action;
        this.targetFragment = targetFragment;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (action != 0) {
            targetFragment.remove();
        } else {
            // alphaAnim is read from the owner when the animation ends, not when this listener was
            // built.
            targetView.startAnimation(owner.alphaAnim);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
