/*
 * Stores a chosen file path on the photo fragment as it is, with no processing, then calls
 * callHideSheet.
 */
package unnamed;

import com.alvezo.app.login.SelectGetPhotoFragment;
import com.elvitor.framework.app.BaseFragment;

public class SelectPhotoFileListener
        implements BaseFragment.SelectListener {
    final SelectGetPhotoFragment fragment;

    public SelectPhotoFileListener(SelectGetPhotoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A cancel leaves photoPath as it was and does not call callHideSheet.
     */
    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(Object imagePath) {
        fragment.photoPath = (String) imagePath;
        SelectGetPhotoFragment.callHideSheet(this.fragment);
    }
}
