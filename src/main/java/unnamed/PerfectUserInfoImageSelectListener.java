/*
 * Receives a chosen head-image path, decodes a scaled bitmap from it, shows the bitmap in
 * headImageView and then starts the upload.
 */
package unnamed;

import com.alvezo.app.login.PerfectUserInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public class PerfectUserInfoImageSelectListener
        implements BaseFragment.SelectListener {
    final PerfectUserInfoFragment fragment;

    public PerfectUserInfoImageSelectListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancelling leaves the earlier path, bitmap and image in place.
     */
    @Override
    public void onCanceled() {

    }

    @Override
    public void onSelected(Object imagePath) {
        fragment.headImagePath = (String) imagePath;
        // headImagePath is overwritten even when the new value is null. A null path or an
        // undecodable file stops here, and no upload starts.
        if (fragment.headImagePath != null) {
            fragment.headBitmap = ImageFileUtil.decodeScaledBitmap(fragment.headImagePath, 400, 400);
            if (fragment.headBitmap != null) {
                fragment.headImageView.setImageBitmap(fragment.headBitmap);
                PerfectUserInfoFragment.startUploadHead(fragment);
            }
        }
    }
}
