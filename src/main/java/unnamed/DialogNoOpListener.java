/*
 * Dialog button handler whose onClick does nothing, so pressing the button runs no fragment code,
 * whichever button it is.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.Reservation.GroundDetailFragment;

/**
 * <p/>Event OnClick</p>
 */
public class DialogNoOpListener implements DialogInterface.OnClickListener {
    final GroundDetailFragment fragment;

    public DialogNoOpListener(GroundDetailFragment g) {
        fragment = g;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
