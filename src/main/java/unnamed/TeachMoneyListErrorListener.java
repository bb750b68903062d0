/*
 * Network error callback that discards the PeonyError and only calls the static
 * TeachMoneyListFragment.updateView on its fragment, the same step the success listener ends with.
 */
package unnamed;

import com.alvezo.app.mine.TeachMoneyListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class TeachMoneyListErrorListener implements OnReceivedErrorListener {
    final TeachMoneyListFragment fragment;

    public TeachMoneyListErrorListener(TeachMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        TeachMoneyListFragment.updateView(fragment);
    }
}
