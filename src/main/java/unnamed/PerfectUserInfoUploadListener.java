/*
 * Completes a head-image upload. A usable reply stores the full and small image URLs and marks the
 * head as uploaded; anything else shows a retry dialog.
 */
package unnamed;

import com.alvezo.app.login.PerfectUserInfoFragment;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class PerfectUserInfoUploadListener
        implements OnReceivedDataListener {
    final PerfectUserInfoFragment fragment;

    public PerfectUserInfoUploadListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        handleUploadResponse((UploadImgResponse) response);
    }

    public void handleUploadResponse(UploadImgResponse response) {
        // A reply counts only if it exists, succeeded, has data and carries an image URL. A
        // missing small URL does not fail it and is stored as null.
        if (response == null || !response.succeeded() || response.getData() == null || response.getData().getImgUrl() == null) {
            DialogUtil.showMessage("头像上传失败，请重试", fragment.getActivity());
            // Both branches clear uploadingHead. headUploaded is false here and becomes true only
            // in the branch that sets headUrl.
            fragment.headUploaded = false;
            fragment.uploadingHead = false;
        } else {
            // headUrl and smallHeadUrl are set before headUploaded becomes true, so both are in
            // place once the flag is true.
            fragment.headUrl = response.getData().getImgUrl();
            fragment.smallHeadUrl = response.getData().getSmallImgUrl();
            fragment.headUploaded = true;
            fragment.uploadingHead = false;
        }
    }
}
