/*
 * Click listener that forwards every click on its view to the onReason5Click handler of
 * ReportBallFriendFragment_, passing on no view details.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.ReportBallFriendFragment_;

public class ReportBallFriendSecondClickListener implements View.OnClickListener {

    final ReportBallFriendFragment_ fragment;

    public ReportBallFriendSecondClickListener(ReportBallFriendFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onReason5Click();
    }

}
