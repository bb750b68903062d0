/*
 * Applies a profile response to a MineDetailFragment. On success the response data is stored both
 * in the fragment's mineModel and in the MyAppDataApplication singleton, and then
 * MineDetailFragment.runBindUserInfo runs.
 */
package unnamed;

import com.alvezo.app.mine.MineDetailFragment;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MineDetailProfileListener implements OnReceivedDataListener {
    final MineDetailFragment fragment;

    public MineDetailProfileListener(MineDetailFragment minedetailfragment) {
        fragment = minedetailfragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleMineResponse((MineResponse) obj);
    }

    public void handleMineResponse(MineResponse mineresponse) {
        if(mineresponse != null && mineresponse.succeeded()) {
            fragment.mineModel = mineresponse.getData();
            MyAppDataApplication.getInstance().setMineModel(mineresponse.getData());
            // Binding comes after both assignments; a null or failed response skips storing and
            // binding alike.
            MineDetailFragment.runBindUserInfo(fragment);
        }
    }
}
