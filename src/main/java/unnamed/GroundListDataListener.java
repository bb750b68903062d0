/*
 * Handles a ground list response by replacing or extending the fragment's shop list according to
 * the page it was built for, then calls showListFor.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundListFragment;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;

/**
 * 馆场列表Response
 */
public class GroundListDataListener implements OnReceivedDataListener {
    /**
     * Fixed when the request is made; 0 means a fresh load.
     */
    final int page;
    final GroundListFragment fragment;

    public GroundListDataListener(GroundListFragment g, int p) {
        fragment = g;
        page = p;
    }

    @Override
    public void onReceivedData(Object response) {
        handleResult((GroundListResponse) response);
    }

    public void handleResult(GroundListResponse response) {
        // A failed or null response leaves the list unchanged.
        if (response != null && response.succeeded()) {
            // Page 0, or a null or empty list, replaces the list outright (a null page with an empty one).
            // Later pages append only non-null data.
            if (page == 0 || GroundListFragment.getShopList(fragment) == null
                    || GroundListFragment.getShopList(fragment).size() == 0) {
                // For example, page 0 with null data gives an empty list, while page 30 on an
                // empty list takes response.data as the new list.
                GroundListFragment.setShopList(fragment, response.data != null ? response.data : new ArrayList<ShopListResponse>());
            } else {
                if (response.data != null) {
                    // For example, 30 shops already shown plus 30 received gives 60 shops in the
                    // same list object.
                    GroundListFragment.getShopList(fragment).addAll(response.data);
                }
            }
        }
        // Runs on success and on failure alike, so the list display is always updated after a
        // response.
        GroundListFragment.showListFor(fragment);
    }
}
