/*
 * Error listener that passes the received PeonyError's message to DialogUtil.showMessage together
 * with the held GetMoneyFragment's activity. A null error throws here.
 */
package unnamed;

import com.alvezo.app.mine.GetMoneyFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class WithdrawErrorToast implements OnReceivedErrorListener {
    final GetMoneyFragment fragment;

    public WithdrawErrorToast(GetMoneyFragment getmoneyfragment) {
        fragment = getmoneyfragment;
    }

    @Override
    public void onReceivedError(PeonyError peonyerror) {
        DialogUtil.showMessage(peonyerror.getMessage(), fragment.getActivity());
    }
}
