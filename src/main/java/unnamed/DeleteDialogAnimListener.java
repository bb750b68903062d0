/*
 * Watches the delete dialog's animation and removes the dialog when it ends, but only if built
 * with an alpha of exactly 0; any other alpha leaves it attached. Start and repeat events do
 * nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.alvezo.app.circle.DeleteCommentDialogFragment;

public class DeleteDialogAnimListener implements Animation.AnimationListener {

    final DeleteCommentDialogFragment dialog;

    final float alpha;

    public DeleteDialogAnimListener(DeleteCommentDialogFragment fragment, float alpha) {
        this.dialog = fragment;
        this.alpha = alpha;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (alpha == 0) {
            dialog.remove();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
