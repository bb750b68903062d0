/*
 * Handles the post's more-options menu. Choice 1 opens delete confirmation when the post's user id
 * equals the stored user id, and a report otherwise.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class DongTaiDetailMoreOptionListener implements BaseFragment.SelectListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailMoreOptionListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object id) {
        handleMoreOption((Integer) id);
    }

    public void handleMoreOption(Integer choice) {
        if (choice.intValue() == 1) {
            // Needs a loaded detail and a stored user id that parses as an integer, or this line
            // throws.
            if (fragment.detail.getUserId().intValue() == Integer.parseInt(fragment.getPerf().getString(R.string.user_id))) {
                DongTaiDetailFragment.confirmDeleteFor(fragment);
            } else {
                DongTaiDetailFragment.showReportFor(fragment);
            }
        } else if (choice.intValue() == 2) {

        } else if (choice.intValue() == 3) {

        }
    }

    @Override
    public void onCanceled() {
    }
}
