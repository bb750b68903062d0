/*
 * Merges one page of get-money records into the balance detail fragment's list, then redraws that
 * list whether or not the request succeeded.
 */
package unnamed;

import com.alvezo.app.mine.BalanceDetailListFragment;
import com.alvezo.app.model.response.mine.GetMoneyResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BalanceMoneyLoadListener
        implements OnReceivedDataListener {
    final BalanceDetailListFragment fragment;
    /**
     * Page value given at construction; 0 marks a fresh load.
     */
    final int page;

    public BalanceMoneyLoadListener(BalanceDetailListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onReceivedData(Object object) {
        this.onGetMoneyLoaded(((GetMoneyResponse) object));
    }

    public void onGetMoneyLoaded(GetMoneyResponse response) {
        if (response != null && (response.succeeded())) {
            // A fresh load, or a missing or empty list, replaces the list; otherwise non-null data
            // is appended, so 30 held rows plus 30 new ones give 60.
            if (this.page == 0 || this.fragment.getMoneyList == null || this.fragment.getMoneyList.size() == 0) {
                this.fragment.getMoneyList = response.getData();
            } else if (response.getData() != null) {
                this.fragment.getMoneyList.addAll(response.getData());
            }
        }

        BalanceDetailListFragment.callShowGetMoney(this.fragment);
    }
}
