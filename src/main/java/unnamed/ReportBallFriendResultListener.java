/*
 * On a successful response, makes the fragment's success layout visible and sets a fixed label on
 * its confirm button.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.ReportBallFriendFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class ReportBallFriendResultListener implements OnReceivedDataListener {

    final ReportBallFriendFragment fragment;

    public ReportBallFriendResultListener(ReportBallFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleResult((AppResponse) data);
    }

    public void handleResult(AppResponse response) {
        // A null or failed response changes neither view, so the button keeps its earlier label
        // and the success layout keeps its earlier visibility.
        if (response != null && response.succeeded()) {
            fragment.successLayout.setVisibility(View.VISIBLE);
            fragment.confirmButton.setText("确定");
        }
    }

}
