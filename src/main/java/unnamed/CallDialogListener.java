/*
 * Dialog-button callback that starts a phone call from the ground detail page, using the number in
 * the detail the page has loaded.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.Reservation.GroundDetailFragment;

/**
 * The confirm button of the call dialog: dials the ground's phone number.
 */
public class CallDialogListener implements DialogInterface.OnClickListener {
    final GroundDetailFragment fragment;

    public CallDialogListener(GroundDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The number is read at click time, so detailResponse and its data must already be loaded.
        // The button index i is not checked.
        fragment.callPhone(fragment.detailResponse.data.getPhone());
    }
}
