/*
 * Error callback holding a MainFragment whose handler drops every PeonyError it is given, showing
 * nothing and updating no fields or views.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MainFragmentSecondErrorListener implements OnReceivedErrorListener {
    final MainFragment fragment;

    public MainFragmentSecondErrorListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError err) {
    }
}
