/*
 * Receives the bank list response for a GetMoneyFragment and stores its data in the fragment's
 * banks field on success. When built with the flag set, it then opens the bank picker on the
 * fragment's bankTextView.
 */
package unnamed;

import com.alvezo.app.mine.GetMoneyFragment;
import com.alvezo.app.model.response.mine.BanklistResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BanklistDataListener implements OnReceivedDataListener {
    final GetMoneyFragment fragment;
    final boolean refresh;

    public BanklistDataListener(GetMoneyFragment getmoneyfragment, boolean flag) {
        fragment = getmoneyfragment;
        refresh = flag;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleBanklist((BanklistResponse) obj);
    }

    public void handleBanklist(BanklistResponse banklistresponse) {
        // A null or unsuccessful response leaves banks untouched and opens no picker.
        if(banklistresponse != null && banklistresponse.succeeded()) {
            fragment.banks = banklistresponse.getData();
            // The picker call comes only after banks has been assigned from this response.
            if(refresh)
                GetMoneyFragment.showBankPickerFor(fragment, fragment.bankTextView);
        }
    }
}
