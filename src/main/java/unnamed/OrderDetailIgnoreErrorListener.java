package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error listener for order detail requests. onReceivedError does nothing, so a failed request
 * leaves the fragment's screen as it was.
 */
public class OrderDetailIgnoreErrorListener implements OnReceivedErrorListener {
    final OrderDetailFragment fragment;

    public OrderDetailIgnoreErrorListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
