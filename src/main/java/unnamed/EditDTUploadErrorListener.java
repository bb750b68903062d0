/*
 * Error callback for the image-upload request of the edit fragment; onReceivedError does nothing,
 * so an upload error gets no response here.
 */
package unnamed;

import com.alvezo.app.circle.EditDTFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class EditDTUploadErrorListener implements OnReceivedErrorListener {
    final EditDTFragment fragment;

    public EditDTUploadErrorListener(EditDTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
