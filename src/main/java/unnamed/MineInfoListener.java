/*
 * Handles the "mine" info response: on success the MineModel is cached in the MyAppDataApplication
 * singleton and MainFragment refreshes its point badge.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MineInfoListener implements OnReceivedDataListener {
    final MainFragment fragment;

    public MineInfoListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        handleMine((MineResponse) res);
    }

    public void handleMine(MineResponse res) {
        // A null or failed response leaves the cached model untouched and skips the badge refresh.
        if (res != null && res.succeeded()) {
            MineModel m = res.getData();
            // Cached before updateMyPointBadge is called, so anything reading the singleton during
            // that call sees the new model.
            MyAppDataApplication.getInstance().setMineModel(m);
            fragment.updateMyPointBadge();
        }

    }
}
