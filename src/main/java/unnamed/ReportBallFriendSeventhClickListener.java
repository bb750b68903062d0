/*
 * Click listener that forwards every click on its view to the onReason3Click handler of
 * ReportBallFriendFragment_, passing on no view details.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.ReportBallFriendFragment_;

public class ReportBallFriendSeventhClickListener implements View.OnClickListener {

    final ReportBallFriendFragment_ fragment;

    public ReportBallFriendSeventhClickListener(ReportBallFriendFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onReason3Click();
    }

}
