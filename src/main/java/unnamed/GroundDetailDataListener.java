/*
 * Handles the detail response for the ground detail fragment. On success it stores the response,
 * refreshes the view and reveals the info block; otherwise it shows a failure dialog.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.model.response.ground.GroundDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * 馆场详情Response
 */
public class GroundDetailDataListener implements OnReceivedDataListener {
    final GroundDetailFragment fragment;

    public GroundDetailDataListener(GroundDetailFragment g) {
        fragment = g;
    }

    @Override
    public void onReceivedData(Object response) {
        // The cast assumes the request was made for a GroundDetailResponse; a null response passes
        // through and reaches the failure branch.
        handleResponse((GroundDetailResponse) response);
    }

    public void handleResponse(GroundDetailResponse response) {
        // A null response and one whose succeeded() is false are handled the same way.
        if (response != null && response.succeeded()) {
            fragment.detailResponse = response;
            GroundDetailFragment.refreshDetail(fragment);
            fragment.detailInfoLayout.setVisibility(View.VISIBLE);
            // The layout's parent must be a View, because the cast fails otherwise; the animation
            // runs on that parent rather than on the layout.
            fragment.addAnimForView((View) fragment.detailInfoLayout.getParent());
        } else {
            // RetryClickListener gets this listener so that it can reach the fragment when a
            // button is pressed.
            DialogUtil.showMessage("亲~ 抱歉服务请求失败，请重试哦！",
                    fragment.getActivity(), new RetryClickListener(this));
        }
    }
}
