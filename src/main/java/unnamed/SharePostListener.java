/*
 * Result handler for posts made from the share sheet. When a share ends, it shows a short toast
 * with the success or the failure text, but only while the fragment still has an activity.
 */
package unnamed;

import com.alvezo.app.share.ShareFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Tells the user how a share of the share sheet ended; status code 200 is success.
 */
public class SharePostListener implements SocializeListeners.SnsPostListener {
    final ShareFragment fragment;

    public SharePostListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        // A detached fragment has no activity to show a toast on, so the result is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        // Any code other than 200 is treated as failure. The platform and entity arguments are not
        // read.
        if (eCode == 200) {
            DialogUtil.showToast("分享成功", fragment.getActivity());
        } else {
            DialogUtil.showToast("分享失败", fragment.getActivity());
        }
    }
}
