/*
 * Click listener that forwards each click to the held fragment's onWechatClick, leaving the
 * clicked view unused.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.AwardFriendFragment_;

public class AwardFriendSaveClickListener implements android.view.View.OnClickListener {
    final AwardFriendFragment_ fragment;

    @Override
    public void onClick(View view) {
        fragment.onWechatClick();
    }

    public AwardFriendSaveClickListener(AwardFriendFragment_ awardfriendfragment_) {
        super();
        fragment = awardfriendfragment_;
    }
}
