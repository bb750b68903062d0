/*
 * Selection callback that receives a Bundle and, when it is non-null, passes it to
 * EditMineInfoFragment.accessAddGroundFromBundle; a null result or a cancellation changes nothing.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public class EditMineInfoBundleSelectListener implements BaseFragment.SelectListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoBundleSelectListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // Any object that is not a Bundle fails this cast with a ClassCastException.
        handleBundleSelected((Bundle) obj);
    }

    public void handleBundleSelected(Bundle bundle) {
        if (bundle != null) {
            EditMineInfoFragment.accessAddGroundFromBundle(fragment, bundle);
        }
    }

    @Override
    public void onCanceled() {
    }
}
