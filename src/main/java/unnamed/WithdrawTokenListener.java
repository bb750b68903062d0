/*
 * Dialog action listener for a GetMoneyFragment. Confirming asks the fragment for a submit token,
 * which WithdrawTokenCallback passes to submitWithdrawFor; cancelling does nothing.
 */
package unnamed;

import com.alvezo.app.mine.GetMoneyFragment;

public class WithdrawTokenListener implements DialogActionListener {
    final GetMoneyFragment fragment;

    public WithdrawTokenListener(GetMoneyFragment getmoneyfragment) {
        fragment = getmoneyfragment;
    }

    @Override
    public void onConfirm() {
        fragment.getSubmitToken(new WithdrawTokenCallback(this));
    }

    @Override
    public void onCancel() {
    }
}
