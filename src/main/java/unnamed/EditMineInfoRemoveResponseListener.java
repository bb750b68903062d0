/*
 * Success callback for deleting one profile photo: it removes the entry at the captured position
 * from userImgs and from headViews, then requests the profile again.
 */
package unnamed;

import com.alvezo.app.mine.EditMineInfoFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class EditMineInfoRemoveResponseListener implements OnReceivedDataListener {
    final EditMineInfoFragment fragment;
    final int position;

    public EditMineInfoRemoveResponseListener(EditMineInfoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onReceivedData(Object obj) {
        handleRemoveResponse((AppResponse) obj);
    }

    public void handleRemoveResponse(AppResponse response) {
        if (response != null && response.succeeded()) {
            // Both removals use the same index, so userImgs and the children of headViews must
            // stay in the same order, or the wrong thumbnail disappears.
            fragment.userImgs.remove(position);
            fragment.headViews.removeViewAt(position);
            EditMineInfoFragment.accessRequestMine(fragment);
        }
    }
}
