/*
 * Network error callback bound to a BlacklistFragment; onReceivedError takes no action, so a
 * failed request leaves the fragment's list and views as they were.
 */
package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BlacklistErrorListener implements OnReceivedErrorListener {
    final BlacklistFragment fragment;

    public BlacklistErrorListener(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
