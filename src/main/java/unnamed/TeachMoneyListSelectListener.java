/*
 * Selection callback for TeachMoneyListFragment; both onSelected and onCanceled do nothing, so
 * neither choosing nor cancelling changes the fragment.
 */
package unnamed;

import com.alvezo.app.mine.TeachMoneyListFragment;
import com.elvitor.framework.app.BaseFragment;

public class TeachMoneyListSelectListener implements BaseFragment.SelectListener {
    final TeachMoneyListFragment fragment;

    public TeachMoneyListSelectListener(TeachMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {

    }

    @Override
    public void onCanceled() {

    }
}
