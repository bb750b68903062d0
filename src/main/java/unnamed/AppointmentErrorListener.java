/*
 * On a network error, redraws the appointment list from the data the fragment already holds; the
 * error itself is not examined and no request is retried.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AppointmentErrorListener implements OnReceivedErrorListener {

    final AppointmentMeFragment fragment;

    public AppointmentErrorListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        AppointmentMeFragment.renderList(fragment);
    }
}
