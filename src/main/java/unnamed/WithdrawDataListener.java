/*
 * Handles a withdraw response for a GetMoneyFragment. Success opens the success page through
 * GetMoneyFragment.openSuccessPageFor. A non-null unsuccessful response shows its message in a
 * dialog on the fragment's activity.
 */
package unnamed;

import com.alvezo.app.mine.GetMoneyFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class WithdrawDataListener implements OnReceivedDataListener {
    final GetMoneyFragment fragment;

    public WithdrawDataListener(GetMoneyFragment getmoneyfragment) {
        fragment = getmoneyfragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleWithdrawResult((AppResponse) obj);
    }

    public void handleWithdrawResult(AppResponse response) {
        // A null response matches neither branch and shows nothing.
        if(response != null && response.succeeded())
            GetMoneyFragment.openSuccessPageFor(fragment);
        else if(response != null)
            DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
    }
}
