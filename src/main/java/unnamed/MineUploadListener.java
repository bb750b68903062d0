/*
 * Handles an image upload response for a MineFragment. When the response succeeded and carries an
 * image URL, it stores that URL in avatarUrl and the small image URL in smallAvatarUrl. It then
 * calls uploadUserInfo.
 */
package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MineUploadListener implements OnReceivedDataListener {
    final MineFragment fragment;

    public MineUploadListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleUploadImg((UploadImgResponse) obj);
    }

    public void handleUploadImg(UploadImgResponse uploadimgresponse) {
        // All four checks must pass, and a missing imgUrl skips everything. The small URL is not
        // checked, so it is stored even when null.
        if(uploadimgresponse != null && uploadimgresponse.succeeded() && uploadimgresponse.getData() != null && uploadimgresponse.getData().getImgUrl() != null) {
            fragment.avatarUrl = uploadimgresponse.getData().getImgUrl();
            fragment.smallAvatarUrl = uploadimgresponse.getData().getSmallImgUrl();
            fragment.uploadUserInfo();
        }
    }
}
