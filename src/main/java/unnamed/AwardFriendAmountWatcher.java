/*
 * Text watcher that reports each change of the award amount field to the fragment.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvezo.app.circle.AwardFriendFragment;

/**
 * Passes each change of the custom award amount to the fragment's amount handler.
 */
public class AwardFriendAmountWatcher implements TextWatcher {
    final AwardFriendFragment fragment;

    public AwardFriendAmountWatcher(AwardFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires during each edit, with the new text already in the field, so onAmountChanged reads
        // the current amount.
        fragment.onAmountChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
