/*
 * Click handler for profile photo slots, keyed by the view's Integer tag: tag 0 opens the image
 * picker, and any other tag asks to confirm deleting the photo at that index.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment;

public class EditMineInfoPhotoClickListener implements View.OnClickListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoPhotoClickListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a non-null Integer, or the cast or the unboxing throws.
        if (((Integer) view.getTag()).intValue() == 0) {
            EditMineInfoFragment.accessShowImagePicker(fragment);
        } else {
            fragment.confirmDeleteImage(((Integer) view.getTag()).intValue());
        }
    }
}
