/*
 * Takes the reply to a balance request and, on success, saves its data as the app-wide mine model
 * before asking the balance fragment to refresh.
 */
package unnamed;

import com.alvezo.app.mine.BalanceFragment;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BalanceMineLoadListener
        implements OnReceivedDataListener {
    final BalanceFragment fragment;

    public BalanceMineLoadListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object object) {
        this.onMineLoaded(((MineResponse) object));
    }

    public void onMineLoaded(MineResponse response) {
        if(response != null && (response.succeeded())) {
            // The model is stored first, so it is already in place when refreshBalance runs; a
            // null or failed response changes nothing.
            MyAppDataApplication.getInstance().setMineModel(response.getData());
            this.fragment.refreshBalance();
        }
    }
}
