/*
 * On a ground list request error, only calls showListFor and leaves the shop list as it was. The
 * data listener ends with the same call, so both outcomes refresh the display.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * 馆场列表Error
 */
public class GroundListErrorListener implements OnReceivedErrorListener {
    final GroundListFragment fragment;

    public GroundListErrorListener(GroundListFragment g) {
        fragment = g;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        GroundListFragment.showListFor(fragment);
    }
}
