/*
 * Error callback for saving the profile; onReceivedError makes no call, so a failed save shows no
 * message and sends no notification.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class EditMineInfoSaveErrorListener implements OnReceivedErrorListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoSaveErrorListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
