/*
 * Checked-change listener that passes only the new checked state to the fragment's
 * onAliPayChecked; the button whose state changed is not used.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.circle.AwardFriendFragment_;

public class AwardFriendFlagCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final AwardFriendFragment_ fragment;

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        fragment.onAliPayChecked(flag);
    }

    public AwardFriendFlagCheckListener(AwardFriendFragment_ awardfriendfragment_) {
        super();
        fragment = awardfriendfragment_;
    }
}
