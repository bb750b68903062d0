/*
 * Handles one page of teacher income data: it casts the received object to
 * TeacherMoneyListResponse, then replaces or extends the fragment's payInfoList and shows the
 * total income.
 */
package unnamed;

import com.alvezo.app.mine.TeachMoneyListFragment;
import com.alvezo.app.model.response.mine.TeacherMoneyListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.math.BigDecimal;

public class TeachMoneyListResponseListener implements OnReceivedDataListener {
    final TeachMoneyListFragment fragment;
    final int pageIndex;

    public TeachMoneyListResponseListener(TeachMoneyListFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onReceivedData(Object data) {
        TeacherMoneyListResponse response = (TeacherMoneyListResponse) data;
        updateList(response);
    }

    public void updateList(TeacherMoneyListResponse response) {
        if (response != null && response.succeeded() && response.data != null) {
            // Page 0, or a missing or empty list, replaces the list so that old rows are
            // discarded; any other page appends its rows after the existing ones.
            if (pageIndex == 0 || fragment.payInfoList== null || fragment.payInfoList.size() == 0) {
                fragment.payInfoList = response.data.getList();
            } else {
                if (response.data != null) {
                    fragment.payInfoList.addAll(response.data.getList());
                }
            }
            BigDecimal totalIncome = response.data.getTotalIncome();
            // A null total is shown as 0.
            fragment.countMoneyTv.setText("总收入:" + (totalIncome != null ? totalIncome.toString() : 0));
        }
        // Runs even for a null or failed response, so the view is refreshed whatever the outcome.
        TeachMoneyListFragment.updateView(fragment);
    }
}
