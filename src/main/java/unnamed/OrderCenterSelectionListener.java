/*
 * Receives the base fragment's selection and cancel callbacks for an order center fragment; both
 * onSelected and onCanceled return without acting.
 */
package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;
import com.elvitor.framework.app.BaseFragment;

public class OrderCenterSelectionListener implements BaseFragment.SelectListener {
    final OrderCenterFragment fragment;

    public OrderCenterSelectionListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object source) {
    }

    @Override
    public void onCanceled() {
    }
}
