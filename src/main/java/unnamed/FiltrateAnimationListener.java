/*
 * Acts when the filter panel's animation ends. A result of -1 closes the filter fragment. Any
 * other value goes to the fragment's notifySelected, but only if a select listener is set.
 */
package unnamed;

import android.view.animation.Animation;

import com.alvezo.app.ballfriends.BallFriendFiltrateFragment;

public class FiltrateAnimationListener implements Animation.AnimationListener {

    final BallFriendFiltrateFragment fragment;
    /**
     * The chosen filter value; -1 marks a dismissal without a choice.
     */
    final int result;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendFiltrateFragment}
     * @param result   筛选条件
     */
    public FiltrateAnimationListener(BallFriendFiltrateFragment fragment, int result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing to do here.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (result == -1) {
            fragment.remove();
        }
        else {
            // With no select listener there is nobody to notify, so the result is dropped and the
            // fragment is not removed here.
            if (null == fragment.getSelectListener()) {
                return;
            }
            fragment.notifySelected(result);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Nothing to do here.
    }

}
