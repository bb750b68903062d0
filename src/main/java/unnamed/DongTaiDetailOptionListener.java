/*
 * Handles the option menu opened for one comment of the detail fragment.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class DongTaiDetailOptionListener implements BaseFragment.SelectListener {

    final DongTaiDetailFragment fragment;

    /**
     * Fixed at construction, so choice 1 deletes the comment at this position; any other choice
     * does nothing and cancel is ignored.
     */
    final int position;

    public DongTaiDetailOptionListener(DongTaiDetailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSelected(Object id) {
        handleOptionChoice((Integer) id);
    }

    public void handleOptionChoice(Integer choice) {
        if (choice.intValue() == 1) {
            DongTaiDetailFragment.deleteCommentAt(fragment, position);
        }
    }

    @Override
    public void onCanceled() {
    }
}
