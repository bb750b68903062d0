/*
 * Error listener tied to ReportBallFriendFragment that ignores every error. A failure therefore
 * leaves the fragment's views as they were, unlike the success path in
 * ReportBallFriendResultListener.
 */
package unnamed;

import com.alvezo.app.ballfriends.ReportBallFriendFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class ReportBallFriendErrorListener implements OnReceivedErrorListener {

    final ReportBallFriendFragment fragment;

    public ReportBallFriendErrorListener(ReportBallFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }

}
