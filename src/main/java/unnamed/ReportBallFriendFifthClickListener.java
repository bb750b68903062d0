/*
 * Click listener that forwards every click on its view to the onReason4Click handler of
 * ReportBallFriendFragment_, passing on no view details.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.ReportBallFriendFragment_;

public class ReportBallFriendFifthClickListener implements View.OnClickListener {

    final ReportBallFriendFragment_ fragment;

    public ReportBallFriendFifthClickListener(ReportBallFriendFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onReason4Click();
    }

}
