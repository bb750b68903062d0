/*
 * Error callback for one gallery upload step; it takes no action, so no further
 * accessUploadSelectedImage call is made from here after a failure.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class EditMineInfoUploadAddErrorListener implements OnReceivedErrorListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoUploadAddErrorListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
