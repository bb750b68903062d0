/*
 * Click listener that forwards each click to onAliPayClick on the held fragment, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.AwardFriendFragment_;

public class AwardFriendConfirmClickListener implements android.view.View.OnClickListener {
    final AwardFriendFragment_ fragment;

    @Override
    public void onClick(View view) {
        fragment.onAliPayClick();
    }

    public AwardFriendConfirmClickListener(AwardFriendFragment_ awardfriendfragment_) {
        super();
        fragment = awardfriendfragment_;
    }
}
