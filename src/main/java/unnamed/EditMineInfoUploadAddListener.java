/*
 * Success callback for one step of the gallery upload chain: each returned image URL is appended
 * to uploadPicentries, and the chain then either uploads the next queued image or finishes and
 * reloads the profile.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoUploadAddListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoUploadAddListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleUploadAddResponse((UploadImgResponse) obj);
    }

    public void handleUploadAddResponse(UploadImgResponse response) {
        // A null or failed response, or one without data or an image URL, is ignored, so the chain
        // stops at that step.
        if (response != null && response.succeeded() && response.getData() != null && response.getData().getImgUrl() != null) {
            String imgUrl = response.getData().getImgUrl();
            fragment.uploadPicentries.add(imgUrl);
            if (fragment.headViews.getChildCount() >= 8) {
                fragment.addHeadImg.setVisibility(View.INVISIBLE);
            }
            // For example, with 3 paths in mPicentries, the first two replies give sizes 1 and 2
            // and call accessUploadSelectedImage, and the third gives 3, sets uploadCameraPics and
            // calls accessRequestMine.
            if (fragment.uploadPicentries.size() == fragment.mPicentries.size()) {
                fragment.uploadCameraPics = true;
                EditMineInfoFragment.accessRequestMine(fragment);
            } else {
                EditMineInfoFragment.accessUploadSelectedImage(fragment);
            }
        }
    }
}
