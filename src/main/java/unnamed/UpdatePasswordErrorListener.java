/*
 * Error callback for UpdatePasswordFragment whose onReceivedError does nothing, so a failed
 * request gets no reaction here.
 */
package unnamed;

import com.alvezo.app.mine.UpdatePasswordFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class UpdatePasswordErrorListener implements OnReceivedErrorListener {
    final UpdatePasswordFragment fragment;

    public UpdatePasswordErrorListener(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {

    }
}
