/*
 * Handles the blacklist load result by casting it to BlacklistResponse, storing usable data on the
 * fragment, then rebuilding the list.
 */
package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.alvezo.app.model.response.mine.BlacklistResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BlacklistLoadListener implements OnReceivedDataListener {
    final BlacklistFragment fragment;

    public BlacklistLoadListener(BlacklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleLoadResponse((BlacklistResponse) obj);
    }

    public void handleLoadResponse(BlacklistResponse response) {
        // A null, failed or data-less response keeps the previous blacklist, but callSetupList
        // still runs afterward either way.
        if (response != null && response.succeeded() && response.getData() != null) {
            fragment.blacklist = response.getData();
        }
        BlacklistFragment.callSetupList(fragment);
    }
}
