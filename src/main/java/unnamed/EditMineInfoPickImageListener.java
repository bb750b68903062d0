/*
 * Gallery image picker callback: the chosen path is queued in mPicentries, its decoded bitmap is
 * appended to headViews, and the upload chain may be started.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public class EditMineInfoPickImageListener implements BaseFragment.SelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoPickImageListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        String imagePath = (String) obj;
        if (imagePath != null) {
            fragment.mBitmap = ImageFileUtil.decodeScaledBitmap(imagePath, 400, 400);
            // The path is queued before the decode is checked, so a file that fails to decode
            // still counts toward mPicentries, which EditMineInfoUploadAddListener compares with
            // uploadPicentries.
            fragment.mPicentries.add(imagePath);
            if (fragment.mBitmap != null) {
                View bitmapView = EditMineInfoFragment.accessAddBitmapItem(fragment, fragment.mBitmap);
                fragment.headViews.addView(bitmapView);
                // The add button is hidden once 8 thumbnails are shown.
                if (fragment.headViews.getChildCount() >= 8) {
                    fragment.addHeadImg.setVisibility(View.INVISIBLE);
                }
                // An upload starts when uploadCameraPics is set or nothing has been uploaded yet;
                // otherwise EditMineInfoUploadAddListener calls accessUploadSelectedImage again
                // while uploadPicentries is shorter than mPicentries.
                if (fragment.uploadCameraPics || fragment.uploadPicentries.size() == 0) {
                    EditMineInfoFragment.accessUploadSelectedImage(fragment);
                }
            }
        }
    }

    @Override
    public void onCanceled() {
    }
}
