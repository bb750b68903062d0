/*
 * Applies a loaded post detail to the fragment and reveals it; a null or failed response is
 * ignored and the content stays as it was.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.DongTaiDetailFragment;
import com.alvezo.app.model.response.circle.BallFriendCirlceDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class DongTaiDetailLoadListener implements OnReceivedDataListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailLoadListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleDetailResponse((BallFriendCirlceDetailResponse) data);
    }

    public void handleDetailResponse(BallFriendCirlceDetailResponse response) {
        if (response != null && response.succeeded()) {
            // The detail must be stored before populateDetail runs, since that call reads it from
            // the fragment; the content's parent is animated before the content becomes visible.
            fragment.detail = response.data;
            DongTaiDetailFragment.populateDetail(fragment);
            fragment.addAnimForView((View) fragment.contentLayout.getParent());
            fragment.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
