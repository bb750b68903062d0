/*
 * Receives network errors for the balance detail fragment; onReceivedError takes no action, so a
 * failed request leaves the lists as they were.
 */
package unnamed;

import com.alvezo.app.mine.BalanceDetailListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BalanceMoneyErrorListener implements OnReceivedErrorListener {
    final BalanceDetailListFragment fragment;

    public BalanceMoneyErrorListener(BalanceDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
