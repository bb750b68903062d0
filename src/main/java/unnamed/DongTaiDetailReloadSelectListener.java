/*
 * Reloads the post detail whenever any option is selected, ignoring the selected id; canceling the
 * selection does nothing at all.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class DongTaiDetailReloadSelectListener implements BaseFragment.SelectListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailReloadSelectListener(DongTaiDetailFragment fragment) {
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
