/*
 * Handles the order status response. On success, type 1 loads the ground detail and hides
 * ballFriendLayout. Any other type loads the appointment detail and shows it. An unsuccessful
 * response shows the server message in a dialog, and a null response does nothing.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class OrderStatusDataListener implements OnReceivedDataListener {
	final OrderDetailFragment fragment;
	public OrderStatusDataListener(final OrderDetailFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedData(Object data) {
		// The cast throws ClassCastException if data is not an AppResponse.
		applyOrderStatus((AppResponse)data);
			}
	public void applyOrderStatus(AppResponse response) {
		if(response != null && response.succeeded()) {
			if(fragment.type == 1){
				OrderDetailFragment.callLoadGroundDetail(fragment);
				fragment.ballFriendLayout.setVisibility(View.GONE);
			}else{
				OrderDetailFragment.callLoadAppointDetail(fragment);
				fragment.ballFriendLayout.setVisibility(View.VISIBLE);
			}
		} else if (response != null) {
			// Only non-null, unsuccessful responses reach this line, so getMessage is never called
			// on null.
			DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
		}
	}
}
