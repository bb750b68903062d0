/*
 * On a non-null, successful reply it reloads the post detail through the fragment so the screen
 * reflects the change; a null or failed reply triggers no reload. The data must be an AppResponse.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class DongTaiDetailRefreshListener implements OnReceivedDataListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailRefreshListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleRefreshResult((AppResponse) data);
    }

    public void handleRefreshResult(AppResponse response) {
        if (response != null && response.succeeded()) {
            DongTaiDetailFragment.loadDetailFor(fragment);
        }
    }
}
