/*
 * Takes a chosen image path for the teacher application, decodes a scaled bitmap from it and shows
 * that bitmap in the fragment's image view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.ApplyTeacherFragment;
import com.elvitor.framework.app.BaseFragment;

public class ApplyTeacherQrCodeListener
        implements BaseFragment.SelectListener {
    final ApplyTeacherFragment fragment;

    public ApplyTeacherQrCodeListener(ApplyTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        // The path is stored even when null, replacing any earlier choice.
        this.fragment.idNumberImagePath = (String)object;
        if(this.fragment.idNumberImagePath != null) {
            // The 400 by 400 arguments bound the decoded size; the view is made visible only when
            // a bitmap comes back.
            this.fragment.photoBitmap = ImageFileUtil.decodeScaledBitmap(this.fragment.idNumberImagePath, 400, 400);
            if(this.fragment.photoBitmap != null) {
                this.fragment.ballFriendsImage.setImageBitmap(this.fragment.photoBitmap);
                this.fragment.ballFriendsImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCanceled() {
    }
}
