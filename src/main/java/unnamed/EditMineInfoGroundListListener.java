/*
 * Result callback for the user's ground list: a successful response stores response.data in
 * fragment.shops, and whether that list has entries decides if userGroundListLayout is shown.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoGroundListListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoGroundListListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleGroundListResponse((GroundListResponse) obj);
    }

    public void handleGroundListResponse(GroundListResponse response) {
        // A null or failed response leaves both shops and the layout's visibility as they were.
        if (response != null && response.succeeded()) {
            fragment.shops = response.data;
            // A null or empty list hides the section and skips initGroundList.
            if (fragment.shops == null || fragment.shops.size() == 0) {
                fragment.userGroundListLayout.setVisibility(View.GONE);
            } else {
                fragment.userGroundListLayout.setVisibility(View.VISIBLE);
                // accessSetupGroundList is reached only when shops is non-null and holds at least
                // one entry.
                EditMineInfoFragment.accessSetupGroundList(fragment);
            }
        }
    }
}
