package unnamed;

import com.alvezo.app.common.Constants;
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
     * The album photo is copied, processed, into the app's folder, and the selection finishes
     * with the copy's path, so callHideSheet sees the processed file.
     */
    @Override
    public void onSelected(Object imagePath) {
        fragment.photoPath = Constants.HEAD_PATH + System.currentTimeMillis() + ".jpg";
        ImageFileUtil.compressImage((String) imagePath, fragment.photoPath);
        SelectGetPhotoFragment.callHideSheet(this.fragment);
    }
}
