/*
 * Network error callback for the refresh request; the handler is empty, so a failed refresh
 * triggers no reload and leaves the detail as shown.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class DongTaiDetailRefreshErrorListener implements OnReceivedErrorListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailRefreshErrorListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
