/*
 * Runs the follow-up step when a FiltrageBaseFragment toggle animation ends, choosing by the
 * action and reload values fixed when it is built. Action 0 starts the owner's alphaAnim on
 * targetView. A non-zero action calls notifySelected(null) on the owner when reload is set, and
 * otherwise removes targetFragment.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.alvezo.app.ballfriends.FiltrageBaseFragment;

public class FiltrageToggleAnimationListener implements Animation.AnimationListener {
    private final FiltrageBaseFragment owner;
    private final int action;
    private final boolean reload;
    private final FiltrageBaseFragment targetFragment;
    private final View targetView;

    public FiltrageToggleAnimationListener(FiltrageBaseFragment owner, int action, boolean reload, FiltrageBaseFragment targetFragment, View targetView) {
        this.owner = owner;
        this.action = action;
        this.reload = reload;
        this.targetFragment = targetFragment;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationStart(Animation animation) {  }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (action != 0) {
            if (reload) {
                // With reload set, targetFragment is not removed here.
                owner.notifySelected(null);
            } else {
                targetFragment.remove();
            }
        } else {
            targetView.startAnimation(owner.alphaAnim);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
