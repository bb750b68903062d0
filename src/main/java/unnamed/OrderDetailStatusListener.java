/*
 * Handles a status-change response on the order detail fragment. On success, it reloads the detail
 * and shows or hides the ball-friend section, depending on the order type.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class OrderDetailStatusListener implements OnReceivedDataListener {
    final OrderDetailFragment fragment;

    public OrderDetailStatusListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        this.handleStatusResponse((AppResponse) response);
    }

    public void handleStatusResponse(AppResponse response) {
        if (null != response && response.succeeded()) {
            // Type 1 reloads the ground detail and hides ballFriendLayout. Every other type
            // reloads the appointment detail and shows it.
            if (fragment.type ==  1) {
                OrderDetailFragment.callLoadGroundDetail(fragment);
                fragment.ballFriendLayout.setVisibility(View.GONE);
            } else {
                OrderDetailFragment.callLoadAppointDetail(fragment);
                fragment.ballFriendLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
