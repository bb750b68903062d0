/*
 * Receives the result of a selection made for the edit fragment and stores the selected value's
 * string form as the fragment's image path.
 */
package unnamed;

import com.alvezo.app.circle.EditDTFragment;
import com.elvitor.framework.app.BaseFragment;

public class EditDTSelectionListener implements BaseFragment.SelectListener {
    final EditDTFragment fragment;

    public EditDTSelectionListener(EditDTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // A null selection is ignored, so the current path stays as it was.
        if (data != null) {
            EditDTFragment.setImagePath(fragment, data.toString());
        }
    }

    @Override
    public void onCanceled() {

    }
}
