/*
 * Any selection, whatever its id, triggers a fresh load of the post detail through the fragment;
 * cancel leaves everything as it was.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class DongTaiDetailReplySelectListener implements BaseFragment.SelectListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailReplySelectListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object id) {
        DongTaiDetailFragment.loadDetailFor(fragment);
    }

    @Override
    public void onCanceled() {
    }
}
