/*
 * Receives a reply for TeacherFragment and casts it to AppResponse; handleResponse takes no action
 * whether or not the response succeeded.
 */
package unnamed;

import com.alvezo.app.mine.TeacherFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class TeacherResponseListener implements OnReceivedDataListener {
    final TeacherFragment fragment;

    public TeacherResponseListener(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleResponse((AppResponse) data);
    }

    public void handleResponse(AppResponse response) {
        if (response != null && response.succeeded()) {
        }
    }
}
