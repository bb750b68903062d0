/*
 * Handles the reply to publishing a post from the edit fragment. A null or unsuccessful reply
 * shows a retry toast, and success tells the fragment's select listener "success".
 */
package unnamed;

import com.alvezo.app.circle.EditDTFragment;
import com.alvezo.app.model.response.circle.BallFriendCirlceResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditDTPublishListener implements OnReceivedDataListener {
    final EditDTFragment fragment;

    public EditDTPublishListener(EditDTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        // The data must be a BallFriendCirlceResponse, or the cast throws.
        handlePublishResponse((BallFriendCirlceResponse) data);
    }

    public void handlePublishResponse(BallFriendCirlceResponse response) {
        // The toast needs the fragment's activity.
        if (response == null || !response.succeeded()) {
            DialogUtil.showToast("动态发布失败，请重试...", fragment.getActivity());
        }
        else {
            fragment.notifySelected("success");
        }
    }
}
