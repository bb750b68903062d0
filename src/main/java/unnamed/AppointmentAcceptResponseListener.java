/*
 * Handles the reply to one accept request: a null or failed reply shows nothing, while success
 * shows a dialog with two handlers built from this object, one calling openDetail for the stored
 * position and one reloading the list.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AppointmentAcceptResponseListener implements OnReceivedDataListener {

    final AppointmentMeFragment fragment;
    final int position;

    public AppointmentAcceptResponseListener(AppointmentMeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onReceivedData(Object data) {
        // The cast expects an AppResponse; any other type throws ClassCastException.
        handleResponse((AppResponse)data);
    }

    public void handleResponse(AppResponse result) {
        if (result != null && result.succeeded())
            DialogUtil.showConfirmDialog("\u63A5\u5355\u6210\u529F\uFF01", "\u67E5\u770B\u8BA2\u5355\u8BE6\u60C5", "\u6211\u77E5\u9053\u4E86", fragment.getActivity(), new AppointmentAcceptOkListener(this), new AppointmentViewDetailListener(this));
    }
}
