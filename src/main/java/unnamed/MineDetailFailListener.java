/*
 * Error listener bound to a MineDetailFragment whose onReceivedError has an empty body, so an
 * error passed to it shows nothing and changes no state.
 */
package unnamed;

import com.alvezo.app.mine.MineDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MineDetailFailListener implements OnReceivedErrorListener {
    final MineDetailFragment fragment;

    public MineDetailFailListener(MineDetailFragment minedetailfragment) {
        fragment = minedetailfragment;
    }

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }
}
