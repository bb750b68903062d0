/*
 * On a non-null, successful reply it calls notifySelected(null) on the detail fragment; null or
 * failed replies are ignored, and data that is not an AppResponse makes the cast throw.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class DongTaiDetailNotifyListener implements OnReceivedDataListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailNotifyListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleNotifyResult((AppResponse) data);
    }

    public void handleNotifyResult(AppResponse response) {
        if (response != null && response.succeeded()) {
            fragment.notifySelected(null);
        }
    }
}
