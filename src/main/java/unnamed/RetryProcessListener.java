/*
 * Adds nothing to ProcessListener: the fragment, request and request tag go straight to the parent
 * constructor, so process handling is inherited.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.EndpointRequest;

/**
 * Process side of a request that offers a retry view on failure; ends like ProcessListener.
 */
public class RetryProcessListener extends ProcessListener {

    public RetryProcessListener(BaseFragment fragment, EndpointRequest request, String requestTag) {
        super(fragment, request, requestTag);
    }
}
