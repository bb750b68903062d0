/*
 * Error callback bound to a MainFragment whose onReceivedError ignores the PeonyError, so failures
 * routed here show nothing and change no state.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MainFragmentErrorListener implements OnReceivedErrorListener { final MainFragment fragment;

    public MainFragmentErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError err) {
    }
}
