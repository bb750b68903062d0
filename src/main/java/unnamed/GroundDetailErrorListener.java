/*
 * Error handler for the ground detail request whose onReceivedError does nothing, so a failed
 * request leaves the fragment unchanged and shows no message.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * 馆场详情Error
 */
public class GroundDetailErrorListener implements OnReceivedErrorListener {
    final GroundDetailFragment fragment;

    public GroundDetailErrorListener(GroundDetailFragment g) {
        fragment = g;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
