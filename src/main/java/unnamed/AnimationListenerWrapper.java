/*
 * Wraps a fragment's optional animation listener. Every callback goes to the wrapped listener when
 * there is one, and the end callback also marks the fragment's animation done and runs its
 * processListener, at most once while the flag stays set.
 */
package unnamed;

import android.view.animation.Animation;

import com.elvitor.framework.app.BaseFragment;

/**
 * Forwards to the page's animation listener and makes sure held results go out at the end.
 */
public class AnimationListenerWrapper implements Animation.AnimationListener {

    final BaseFragment fragment;
    final Animation.AnimationListener listener;

    public AnimationListenerWrapper(BaseFragment fragment, Animation.AnimationListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A null listener is allowed; only the fragment part of the end callback runs then.
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (listener != null) {
            // The wrapped listener ends before processListener runs.
            listener.onAnimationEnd(animation);
        }
        // If the flag is already true, processListener is skipped, so a second end callback does
        // not deliver the held results again.
        if (!fragment.mAnimationHasFinished) {
            fragment.mAnimationHasFinished = true;
            fragment.processListener();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }
    }
}
