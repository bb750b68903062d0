/*
 * Wraps a caller's error listener. While the fragment's mAnimationHasFinished flag is false,
 * errors are parked in the fragment's mListeners. FragmentAnimationListener later sets the flag
 * and calls processListener to deliver them.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Passes the failure to the caller's listener, or holds it until the page's enter animation ends.
 */
public class ErrorListener implements OnReceivedErrorListener {

    final BaseFragment fragment;
    final OnReceivedErrorListener listener;

    public ErrorListener(BaseFragment fragment, OnReceivedErrorListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // With no listener the error is dropped, and nothing is queued.
        if (listener == null) {
            return;
        }
        if (fragment.mAnimationHasFinished) {
            listener.onReceivedError(error);
        } else {
            // Parked under its listener until processListener runs at the end of the enter
            // animation.
            fragment.mListeners.put(listener, error);
        }
    }
}
