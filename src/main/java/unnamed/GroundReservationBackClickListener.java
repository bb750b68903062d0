/*
 * Forwards a click on the view it is attached to onBackClick of the ground reservation fragment it
 * holds, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.GroundReservationFragment_;

public class GroundReservationBackClickListener implements View.OnClickListener {
    final GroundReservationFragment_ fragment;
    public GroundReservationBackClickListener(GroundReservationFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }
}
