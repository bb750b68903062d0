/*
 * Success callback for the avatar upload: when the reply carries an image URL, that URL and the
 * small image URL from the same data are passed to fragment.saveProfile.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoUploadListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoUploadListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleUploadResponse((UploadImgResponse) obj);
    }

    public void handleUploadResponse(UploadImgResponse response) {
        // Only the main image URL is checked for null, so a missing small URL does not block the
        // save.
        if (response != null && response.succeeded() && response.getData() != null && response.getData().getImgUrl() != null) {
            fragment.saveProfile(response.getData().getImgUrl(), response.getData().getSmallImgUrl());
        }
    }
}
