/*
 * Starts payment of the unpaid order when the unpaid-order dialog is clicked, ignoring which
 * button was pressed. It reaches the fragment through the pay callback that created it.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.Reservation.GroundReservationFragment;

class GroundReservationUnpaidDialogListener implements  DialogInterface.OnClickListener {
    final GroundReservationPayCallback callback;
    GroundReservationUnpaidDialogListener(GroundReservationPayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        GroundReservationFragment.payUnpaidOrder(callback.fragment);
    }
}
