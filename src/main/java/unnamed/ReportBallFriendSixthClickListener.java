/*
 * Click listener that forwards every click on its view to the onBackClick handler of
 * ReportBallFriendFragment_, with no other effect.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.ReportBallFriendFragment_;

public class ReportBallFriendSixthClickListener implements View.OnClickListener {

    final ReportBallFriendFragment_ fragment;

    public ReportBallFriendSixthClickListener(ReportBallFriendFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }

}
