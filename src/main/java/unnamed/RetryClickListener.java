/*
 * Button handler for the detail-failure dialog. Any button calls remove on the fragment, reached
 * through the data listener this handler holds.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * <p/>Event OnClick</p>
 */
class RetryClickListener implements DialogInterface.OnClickListener {
    final GroundDetailDataListener temp;

    RetryClickListener(GroundDetailDataListener temp) {
        this.temp = temp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        temp.fragment.remove();
    }
}
