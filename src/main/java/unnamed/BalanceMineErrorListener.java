/*
 * Receives network errors for the balance fragment; onReceivedError takes no action, so a failed
 * request leaves the fragment as it was.
 */
package unnamed;

import com.alvezo.app.mine.BalanceFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BalanceMineErrorListener
        implements OnReceivedErrorListener {
    final BalanceFragment fragment;

    public BalanceMineErrorListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
