/*
 * Applies a profile response to a MineFragment. On success it keeps the whole response in the
 * fragment's response field and stores its data as the mine model in MyAppDataApplication. It then
 * calls MineFragment.refreshUserInfo.
 */
package unnamed;

import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MineProfileListener implements OnReceivedDataListener {
    final MineFragment fragment;

    public MineProfileListener(MineFragment minefragment) {
        fragment = minefragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleProfileResponse((MineResponse) obj);
    }

    public void handleProfileResponse(MineResponse mineresponse) {
        // Null or failed responses change none of these and skip the refresh.
        if(mineresponse != null && mineresponse.succeeded()) {
            fragment.response = mineresponse;
            MyAppDataApplication.getInstance().setMineModel(mineresponse.getData());
            MineFragment.refreshUserInfo(fragment);
        }
    }
}
