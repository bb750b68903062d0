/*
 * Error listener built around an OrderDetailFragment. onReceivedError has an empty body, so a
 * failed request brings no message and no state change.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Drops errors silently, so a failed request leaves the detail page as it was.
 */
public class GroundDetailIgnoreErrorListener implements OnReceivedErrorListener {
    final OrderDetailFragment fragment;

    public GroundDetailIgnoreErrorListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
