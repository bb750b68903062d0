/*
 * Satisfies the fragment select-listener interface while doing nothing: selections with any data
 * and cancellations are both dropped, and the stored fragment is never called.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundListFragment;
import com.elvitor.framework.app.BaseFragment;

public class GroundListNoOpSelectListener implements BaseFragment.SelectListener {
    final GroundListFragment fragment;
    public GroundListNoOpSelectListener(GroundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
    }
    @Override
    public void onCanceled() { }
}
