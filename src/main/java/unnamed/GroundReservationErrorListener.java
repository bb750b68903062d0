/*
 * Receives network errors for the ground data request and discards them, leaving the fragment and
 * its layouts as they were.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundReservationFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class GroundReservationErrorListener implements OnReceivedErrorListener {
    final GroundReservationFragment fragment;

    public GroundReservationErrorListener(GroundReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
