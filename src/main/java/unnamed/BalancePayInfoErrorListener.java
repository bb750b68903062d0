/*
 * When a pay-info request fails, redraws the pay-info list from what the balance detail fragment
 * already holds, so the existing rows are shown again even though no new data arrived.
 */
package unnamed;

import com.alvezo.app.mine.BalanceDetailListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BalancePayInfoErrorListener
        implements OnReceivedErrorListener {
    final BalanceDetailListFragment fragment;

    public BalancePayInfoErrorListener(BalanceDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        BalanceDetailListFragment.callShowPayInfo(this.fragment);
    }
}
