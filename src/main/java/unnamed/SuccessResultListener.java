/*
 * Result listener that reloads the ground detail when the result equals "success"; any other
 * result, and cancellation, does nothing.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public class SuccessResultListener implements BaseFragment.SelectListener {
    final GroundDetailFragment fragment;

    public SuccessResultListener(GroundDetailFragment g) {
        fragment = g;
    }

    @Override
    public void onSelected(Object result) {
        // The result must be non-null, because equals is invoked on it.
        if (result.equals("success")) {
            GroundDetailFragment.reloadDetail(fragment);
        }
    }

    @Override
    public void onCanceled() {
    }
}
