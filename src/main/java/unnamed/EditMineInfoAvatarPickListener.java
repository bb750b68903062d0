/*
 * Avatar selection callback: the chosen file path is decoded through
 * ImageFileUtil.decodeScaledBitmap with 400 by 400, shown in imageView1 inside the first child of
 * headViews, and then the same path is handed to the fragment for upload.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.app.BaseFragment;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

public class EditMineInfoAvatarPickListener implements BaseFragment.SelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoAvatarPickListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        String imagePath = (String) obj;
        if (imagePath != null) {
            fragment.mBitmap = ImageFileUtil.decodeScaledBitmap(imagePath, 400, 400);
            // When decoding yields null, the displayed image and the upload are both skipped,
            // although mBitmap has already been overwritten with null.
            if (fragment.mBitmap != null) {
                // headViews must already hold a child at index 0 that contains imageView1.
                View child = fragment.headViews.getChildAt(0);
                RoundedImageView imageView = (RoundedImageView) child.findViewById(R.id.imageView1);
                imageView.setImageBitmap(fragment.mBitmap);
                EditMineInfoFragment.accessUploadHeadImage(fragment, imagePath);
            }
        }
    }

    @Override
    public void onCanceled() {
    }
}
