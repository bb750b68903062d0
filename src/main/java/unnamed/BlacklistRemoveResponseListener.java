/*
 * Success callback for removing one blacklist entry; it holds the row position that was captured
 * when the request was made.
 */
package unnamed;

import com.alvezo.app.mine.BlacklistFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BlacklistRemoveResponseListener implements OnReceivedDataListener {
    final BlacklistFragment fragment;
    final int position;

    public BlacklistRemoveResponseListener(BlacklistFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleDeleteResponse((AppResponse) obj);
    }

    public void handleDeleteResponse(AppResponse response) {
        // On success, the entry at that position is removed and the adapter is notified; a null or
        // failed response leaves both the list and the adapter untouched.
        if (response != null && response.succeeded()) {
            // The position was fixed at construction, so it must still point at the same entry
            // when the reply arrives.
            fragment.blacklist.remove(position);
            fragment.blacklistAdapter.notifyDataSetChanged();
        }
    }
}
