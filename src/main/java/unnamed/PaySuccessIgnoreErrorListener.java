/*
 * Fills the network layer's OnReceivedErrorListener slot for the order detail fragment; a received
 * PeonyError is dropped without being read.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Swallows errors without a message, and nothing on the fragment is changed.
 */
public class PaySuccessIgnoreErrorListener implements OnReceivedErrorListener {
    final OrderDetailFragment fragment;

    public PaySuccessIgnoreErrorListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
