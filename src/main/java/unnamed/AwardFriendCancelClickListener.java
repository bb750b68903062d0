/*
 * Click listener that forwards each click to onAwardButtonClick on the fragment given at
 * construction; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.AwardFriendFragment_;

public class AwardFriendCancelClickListener implements android.view.View.OnClickListener {
    final AwardFriendFragment_ fragment;

    @Override
    public void onClick(View view) {
        fragment.onAwardButtonClick();
    }

    public AwardFriendCancelClickListener(AwardFriendFragment_ awardfriendfragment_) {
        super();
        fragment = awardfriendfragment_;
    }
}
