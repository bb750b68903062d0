/*
 * Selection callback for a MineFragment that treats the selected object as an image path. It
 * decodes that path through ImageFileUtil.decodeScaledBitmap with the arguments 400 and 400, shows
 * the bitmap in headImageView and starts MineFragment.uploadAvatar. Cancelling does nothing.
 */
package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.elvitor.framework.app.BaseFragment;

public class MineAvatarPickListener implements BaseFragment.SelectListener {
    final MineFragment fragment;

    public MineAvatarPickListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onSelected(Object obj) {
        // A non-String selection throws here; a null path is still stored, replacing the previous
        // one.
        fragment.imagePath = (String) obj;
        if(fragment.imagePath != null) {
            fragment.headBitmap = ImageFileUtil.decodeScaledBitmap(fragment.imagePath, 400, 400);
            // The upload starts only when decoding produced a bitmap, so a failed decode leaves
            // the old image shown.
            if(fragment.headBitmap != null) {
                fragment.headImageView.setImageBitmap(fragment.headBitmap);
                MineFragment.uploadAvatar(fragment);
            }
        }
    }

    @Override
    public void onCanceled() {
    }
}
