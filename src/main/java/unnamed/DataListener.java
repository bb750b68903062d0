/*
 * Wraps a page's data listener so that answers arriving during the page's enter animation are
 * parked on the fragment instead of being delivered at once.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Passes the answer to the caller's listener, or holds it until the page's enter animation ends.
 */
public class DataListener implements OnReceivedDataListener<Object> {

    final BaseFragment fragment;
    final OnReceivedDataListener listener;

    public DataListener(BaseFragment fragment, OnReceivedDataListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onReceivedData(Object data) {
        // With no listener the answer is dropped.
        if (listener == null) {
            return;
        }
        // A null answer is passed on at once and never parked.
        if (fragment.mAnimationHasFinished || data == null) {
            listener.onReceivedData(data);
        } else {
            // Parked with the listener as key, for the fragment to deliver later.
            fragment.mListeners.put(listener, data);
        }
    }
}
