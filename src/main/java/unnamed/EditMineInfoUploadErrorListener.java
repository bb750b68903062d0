package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Upload errors are ignored and no profile save follows.
 */
public class EditMineInfoUploadErrorListener implements OnReceivedErrorListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoUploadErrorListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
