/*
 * Request-progress listener that hides a fragment's loading view for one request tag once the
 * request finishes. When the fragment's enter animation is still running, the removal is deferred
 * instead of done at once.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.EndpointRequest;
import com.elvitor.framework.network.OnRequestProcessLister;

/**
 * Takes the request's loading view away when the request has ended (after the enter animation).
 */
public class ProcessListener implements OnRequestProcessLister {

    /** BaseFragment's key for a held loading-view removal. */
    static final Integer REMOVE_LOADING = 0x11;

    final BaseFragment fragment;
    final EndpointRequest request;
    final String requestTag;

    public ProcessListener(BaseFragment fragment, EndpointRequest request, String requestTag) {
        this.fragment = fragment;
        this.request = request;
        this.requestTag = requestTag;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {
        // The view is removed at once only when mAnimationHasFinished is true. Otherwise the tag
        // is held in mListeners under REMOVE_LOADING, so that the fragment can remove the view
        // later.
        if (fragment.mAnimationHasFinished) {
            fragment.removeLoadingViewEx(requestTag);
        } else {
            fragment.mListeners.put(REMOVE_LOADING, requestTag);
        }
    }
}
