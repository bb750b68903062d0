/*
 * Error callback for the post-publish request of the edit fragment; onReceivedError does nothing,
 * so an error gets no response from this class.
 */
package unnamed;

import com.alvezo.app.circle.EditDTFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class EditDTPublishErrorListener implements OnReceivedErrorListener {
    final EditDTFragment fragment;

    public EditDTPublishErrorListener(EditDTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
