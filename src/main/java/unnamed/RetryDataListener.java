/*
 * Adds nothing to DataListener: the constructor passes the fragment and data listener straight up,
 * so data delivery is inherited unchanged.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Data side of a request that offers a retry view on failure; delivers like DataListener.
 */
public class RetryDataListener extends DataListener {

    public RetryDataListener(BaseFragment fragment, OnReceivedDataListener listener) {
        super(fragment, listener);
    }
}
