/*
 * Passes a selection on to the ground list fragment only when its data is exactly the string
 * orderPaySuccess; any other value, null and a cancellation are ignored.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundListFragment;
import com.elvitor.framework.app.BaseFragment;

public class GroundListPaySuccessListener implements BaseFragment.SelectListener {
    final GroundListFragment fragment;
    public GroundListPaySuccessListener(GroundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        if ("orderPaySuccess".equals(data)) {
            fragment.notifySelected(data);
        }
    }
    @Override
    public void onCanceled() { }
}
