/*
 * Selection callback that, on selection and on cancellation alike, clears the stored
 * isHaveOrderMark preference and then calls requestOrderMark on the MineFragment.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.mine.MineFragment;
import com.elvitor.framework.app.BaseFragment;

public class MineSelectionRefreshListener implements BaseFragment.SelectListener {
    final MineFragment fragment;

    public MineSelectionRefreshListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onSelected(Object obj) {
        // With the flag cleared, a zero count reaching MineOrderMarkListener hides the mark
        // instead of keeping an old one.
        fragment.getPerf().putBoolean(R.string.isHaveOrderMark, false);
        fragment.requestOrderMark();
    }

    @Override
    public void onCanceled() {
        fragment.getPerf().putBoolean(R.string.isHaveOrderMark, false);
        fragment.requestOrderMark();
    }
}
