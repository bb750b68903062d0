/*
 * Applies a ground list response to a MineDetailFragment. On success it stores the response data
 * in groundList. It hides userGroundListLayout when that list is empty; otherwise it shows the
 * layout and runs MineDetailFragment.runInitGroundAdapter.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MineDetailFragment;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MineDetailGroundListener implements OnReceivedDataListener {
    final MineDetailFragment fragment;

    public MineDetailGroundListener(MineDetailFragment minedetailfragment) {
        fragment = minedetailfragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleGroundList((GroundListResponse) obj);
    }

    public void handleGroundList(GroundListResponse groundlistresponse) {
        // A null or failed response changes neither groundList nor the layout's visibility.
        if(groundlistresponse != null && groundlistresponse.succeeded()) {
            fragment.groundList = groundlistresponse.data;
            // Null and size 0 both count as empty, so the adapter is set up only for a list with
            // at least one entry, e.g. size 1 or more.
            if(fragment.groundList == null || fragment.groundList.size() == 0)
                fragment.userGroundListLayout.setVisibility(View.GONE);
            else {
                fragment.userGroundListLayout.setVisibility(View.VISIBLE);
                MineDetailFragment.runInitGroundAdapter(fragment);
            }
        }
    }
}
