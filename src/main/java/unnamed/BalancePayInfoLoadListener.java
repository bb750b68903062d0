/*
 * Merges one page of pay-info records into the balance detail fragment's list and redraws it,
 * including when the response is null or failed.
 */
package unnamed;

import com.alvezo.app.mine.BalanceDetailListFragment;
import com.alvezo.app.model.response.mine.PayInfoListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BalancePayInfoLoadListener
        implements OnReceivedDataListener {
    final BalanceDetailListFragment fragment;
    /**
     * Fixed at construction; page 0 means the result replaces the list.
     */
    final int page;

    public BalancePayInfoLoadListener(BalanceDetailListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onReceivedData(Object object) {
        this.onPayInfoLoaded(((PayInfoListResponse) object));
    }

    public void onPayInfoLoaded(PayInfoListResponse response) {
        if (response != null && (response.succeeded())) {
            // The list is also replaced when it is null or empty; otherwise non-null data is
            // appended, so 30 held rows plus 20 received leave 50.
            if (this.page == 0 || this.fragment.payInfoList == null || this.fragment.payInfoList.size() == 0) {
                this.fragment.payInfoList = response.data;
            } else if (response.data != null) {
                this.fragment.payInfoList.addAll(response.data);
            }
        }

        BalanceDetailListFragment.callShowPayInfo(this.fragment);
    }
}
