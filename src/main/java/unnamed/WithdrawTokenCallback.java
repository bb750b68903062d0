/*
 * Token callback that passes its owner listener's GetMoneyFragment and the received token to
 * GetMoneyFragment.submitWithdrawFor.
 */
package unnamed;

import com.alvezo.app.mine.GetMoneyFragment;

class WithdrawTokenCallback implements TokenCallback {
    final WithdrawTokenListener owner;

    WithdrawTokenCallback(WithdrawTokenListener withdrawtokenlistener) {
        owner = withdrawtokenlistener;
    }

    @Override
    public void onTokenReceived(String tokenval) {
        GetMoneyFragment.submitWithdrawFor(owner.fragment, tokenval);
    }
}
