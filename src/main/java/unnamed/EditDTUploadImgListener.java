/*
 * Handles the reply to an image upload for the edit fragment. It copies the returned full and
 * small image URLs into the fragment and then starts the post submission, so publishing depends on
 * a successful upload.
 */
package unnamed;

import com.alvezo.app.circle.EditDTFragment;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditDTUploadImgListener implements OnReceivedDataListener {
    final EditDTFragment fragment;

    public EditDTUploadImgListener(EditDTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleUploadResponse((UploadImgResponse)data);
    }

    public void handleUploadResponse(UploadImgResponse response) {
        // If any part is missing, the method returns without submitting and without notice; the
        // small URL is not checked.
        if (response == null || !response.succeeded() || response.getData() == null || response.getData().getImgUrl() == null) {
            return;
        }
        // Both URLs are set before submitDongtai is called, so they are in place when it runs.
        fragment.imgUrls = response.getData().getImgUrl();
        fragment.thumbnailImgUrls = response.getData().getSmallImgUrl();
        fragment.submitDongtai();
    }
}
