/*
 * Result listener that passes only the "orderPaySuccess" result on to the detail fragment's
 * notifySelected; cancellation is ignored.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class FragmentResultListener implements BaseFragment.SelectListener {
    final GroundDetailFragment fragment;

    public FragmentResultListener(GroundDetailFragment g) {
        fragment = g;
    }

    @Override
    public void onSelected(Object result) {
        // The constant comes first so that a null result is just ignored instead of throwing.
        if ("orderPaySuccess".equals(result)) {
            fragment.notifySelected(result);
        }
    }

    @Override
    public void onCanceled() {
    }
}
