/*
 * Network error callback for the order detail page. Its handler reads nothing and changes nothing.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Errors are swallowed; the page shows no message and stays unchanged.
 */
public class CancelOrderIgnoreErrorListener implements OnReceivedErrorListener {
    final OrderDetailFragment fragment;

    public CancelOrderIgnoreErrorListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
