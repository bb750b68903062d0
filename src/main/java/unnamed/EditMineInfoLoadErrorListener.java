/*
 * Error callback for a profile request on EditMineInfoFragment; onReceivedError does nothing, so a
 * failure leaves the fragment's fields and views as they were.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class EditMineInfoLoadErrorListener implements OnReceivedErrorListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoLoadErrorListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
