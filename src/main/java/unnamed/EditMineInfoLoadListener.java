/*
 * Profile load callback: a successful MineResponse becomes the fragment's mineModel and is also
 * stored on the MyAppDataApplication instance, and then the fragment refreshes its views.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoLoadListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoLoadListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleMineResponse((MineResponse) obj);
    }

    public void handleMineResponse(MineResponse response) {
        if (response != null && response.succeeded()) {
            fragment.mineModel = response.getData();
            MyAppDataApplication.getInstance().setMineModel(response.getData());
            // The refresh runs after both stores so that it reads the new model; a null or failed
            // response skips all three steps.
            EditMineInfoFragment.accessRefreshUi(fragment);
        }
    }
}
