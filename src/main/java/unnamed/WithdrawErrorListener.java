/*
 * Error listener bound to a GetMoneyFragment whose onReceivedError has an empty body, so errors
 * passed to it show nothing.
 */
package unnamed;

import com.alvezo.app.mine.GetMoneyFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class WithdrawErrorListener implements OnReceivedErrorListener {
    final GetMoneyFragment fragment;

    public WithdrawErrorListener(GetMoneyFragment getmoneyfragment) {
        fragment = getmoneyfragment;
    }

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }
}
