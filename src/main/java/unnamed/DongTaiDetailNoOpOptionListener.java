/*
 * Option listener for the detail fragment whose handler does nothing, though the cast still needs
 * an Integer id or it throws ClassCastException.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class DongTaiDetailNoOpOptionListener implements BaseFragment.SelectListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailNoOpOptionListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object id) {
        handleNoOption((Integer) id);
    }

    public void handleNoOption(Integer choice) {

    }

    @Override
    public void onCanceled() {
    }
}
