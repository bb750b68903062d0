/*
 * Receives network errors for the ground order request and discards them: no message is shown and
 * the fragment's state is left untouched.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundReservationFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class GroundOrderErrorListener implements OnReceivedErrorListener {
    final GroundReservationFragment fragment;

    public GroundOrderErrorListener(GroundReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
