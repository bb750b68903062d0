/*
 * Removes the preferential fragment when its request fails, so success and error both end in the
 * same removal.
 */
package unnamed;

import com.alvezo.app.Reservation.PreferentialFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class PreferentialErrorListener implements OnReceivedErrorListener {
    final PreferentialFragment fragment;

    public PreferentialErrorListener(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        fragment.remove();
    }
}
