/*
 * Error callback with an empty body; a failed request that uses it leaves the appointment list and
 * the screen as they were, with no redraw.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentRefreshErrorListener implements OnReceivedErrorListener {

    final AppointmentMeFragment fragment;

    public AppointmentRefreshErrorListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
