/*
 * Selection callback that casts the selected object to String and forwards it to notifySelected on
 * the GetMoneyFragment only when it equals "success". Any other value, null or a cancellation does
 * nothing.
 */
package unnamed;

import com.alvezo.app.mine.GetMoneyFragment;
import com.elvitor.framework.app.BaseFragment;

public class WithdrawSelectionListener implements BaseFragment.SelectListener {
    final GetMoneyFragment fragment;

    public WithdrawSelectionListener(GetMoneyFragment getmoneyfragment) {
        fragment = getmoneyfragment;
    }

    @Override
    public void onSelected(Object obj) {
        String s = (String) obj;
        if(s != null && s.equals("success"))
            fragment.notifySelected(s);
    }

    @Override
    public void onCanceled() {
    }
}
