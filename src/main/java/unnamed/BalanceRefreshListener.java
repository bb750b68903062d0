/*
 * Reloads the balance fragment's data whenever it is notified; both selection and cancellation
 * call callLoadBalance, so either outcome triggers the reload.
 */
package unnamed;

import com.alvezo.app.mine.BalanceFragment;
import com.elvitor.framework.app.BaseFragment;

public class BalanceRefreshListener
        implements BaseFragment.SelectListener {
    final BalanceFragment fragment;

    public BalanceRefreshListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        BalanceFragment.callLoadBalance(this.fragment);
    }

    @Override
    public void onCanceled() {
        BalanceFragment.callLoadBalance(this.fragment);
    }
}
