package unnamed;

import com.alvezo.app.login.SelectGetPhotoFragment;
import com.elvitor.framework.app.BaseFragment;

public class SelectPhotoCropListener
        implements BaseFragment.SelectListener {
    final SelectGetPhotoFragment fragment;

    public SelectPhotoCropListener(SelectGetPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() {

    }

    /**
     * The path is stored first, then processed, then the selection finishes, so callHideSheet
     * sees the processed file.
     */
    @Override
    public void onSelected(Object imagePath) {
        fragment.photoPath = (String) imagePath;
        ImageFileUtil.compressImage(fragment.photoPath);
        SelectGetPhotoFragment.callHideSheet(this.fragment);
    }
}
