/*
 * Checked-change listener that passes the new checked state to the fragment's onWechatChecked;
 * which button fired the change is not used.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvezo.app.circle.AwardFriendFragment_;

public class AwardFriendSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final AwardFriendFragment_ fragment;

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        fragment.onWechatChecked(flag);
    }

    public AwardFriendSwitchListener(AwardFriendFragment_ awardfriendfragment_) {
        super();
        fragment = awardfriendfragment_;
    }
}
