/*
 * Error callback for the blacklist load request that still calls BlacklistFragment.callSetupList,
 * so the list is built from whatever blacklist the fragment already holds when loading fails.
 */
package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class BlacklistLoadErrorListener implements OnReceivedErrorListener {
    final BlacklistFragment fragment;

    public BlacklistLoadErrorListener(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        BlacklistFragment.callSetupList(fragment);
    }
}
