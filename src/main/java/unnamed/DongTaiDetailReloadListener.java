/*
 * After a non-null, successful reply the post detail is fetched again through the fragment; null
 * or failed replies do nothing, and data must be an AppResponse.
 */
package unnamed;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class DongTaiDetailReloadListener implements OnReceivedDataListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailReloadListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleReloadResult((AppResponse) data);
    }

    public void handleReloadResult(AppResponse response) {
        if (response != null && response.succeeded()) {
            DongTaiDetailFragment.loadDetailFor(fragment);
        }
    }
}
