/*
 * Error callback holding a MainFragment; onReceivedError receives the PeonyError and discards it,
 * so no dialog appears and no fragment state changes.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MainFragmentMineErrorListener implements OnReceivedErrorListener {
    final MainFragment fragment;

    public MainFragmentMineErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError err) {
    }
}
