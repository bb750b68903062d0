/*
 * Error callback for requests that have a retry view. On a failure it checks that the fragment is
 * still attached and waits out the enter animation. It then resolves the container and shows the
 * retry view there with the stored retry listener.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.EndpointRequest;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.OnRetryListener;
import com.elvitor.framework.network.PeonyError;
import com.elvitor.framework.network.RequestConfig;

/**
 * On failure shows the retry view in the request's container (after the enter animation).
 */
public class RetryErrorListener implements OnReceivedErrorListener {

    final BaseFragment fragment;
    final EndpointRequest request;
    final RequestConfig config;
    final OnRetryListener retryListener;

    public RetryErrorListener(BaseFragment fragment, EndpointRequest request, RequestConfig config,
            OnRetryListener retryListener) {
        this.fragment = fragment;
        this.request = request;
        this.config = config;
        this.retryListener = retryListener;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // A detached fragment has no activity, so the error is dropped without any view change.
        if (fragment.getActivity() == null) {
            return;
        }
        // While the animation is still running, this listener and the error are stored in the
        // fragment's mListeners, and nothing is shown yet.
        if (!fragment.mAnimationHasFinished) {
            fragment.mListeners.put(this, error);
            return;
        }
        int containerId = config.container();
        // A container id of zero or less means none was given by id. The container is then looked
        // up by its resource name in the app's own package.
        if (containerId <= 0) {
            containerId = fragment.getResourcesIndentifier(config.containerResName(), "id",
                    fragment.getActivity().getPackageName());
        }
        fragment.showRetryViewEx(containerId, retryListener);
    }
}
