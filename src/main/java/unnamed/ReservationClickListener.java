/*
 * Click handler that forwards every click to the held detail fragment's onReservationClick,
 * whichever view was clicked.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundDetailFragment_;

/**
 * <p/>Event OnClick</p>
 */
public class ReservationClickListener implements android.view.View.OnClickListener {
    final GroundDetailFragment_ fragment;

    public ReservationClickListener(GroundDetailFragment_ g) {
        fragment = g;
    }

    @Override
    public void onClick(android.view.View v) {
        fragment.onReservationClick();
    }
}
