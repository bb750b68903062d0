/*
 * Focus listener for the fragment's custom amount field: gaining focus clears the field and calls
 * triggerSelectMoney with 5, and losing focus puts back a fixed label text.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.AwardFriendFragment;

public class AwardFriendFocusListener implements android.view.View.OnFocusChangeListener {
    final AwardFriendFragment fragment;

    @Override
    public void onFocusChange(View view, boolean flag) {
        if (flag) {
            fragment.customAmountEdit.setText("");
            // The field is cleared before this call, so it is already empty while
            // triggerSelectMoney runs.
            AwardFriendFragment.triggerSelectMoney(fragment, 5);
            return;
        } else {
            fragment.customAmountEdit.setText("\u5176\u4ED6");
            return;
        }
    }

    public AwardFriendFocusListener(AwardFriendFragment awardfriendfragment) {
        super();
        fragment = awardfriendfragment;
    }
}
