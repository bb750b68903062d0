/*
 * On a successful response, stores the current time in milliseconds under the upload-location-time
 * key in the fragment's key-value store.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class LocationUploadResultListener implements OnReceivedDataListener {

	final QiuFragment fragment;

	public LocationUploadResultListener(QiuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceivedData(Object data) {
		handleResult((AppResponse) data);
	}

	public void handleResult(AppResponse response) {
		// A null response or a non-zero result code leaves the stored time unchanged. So does a
		// fragment with no activity.
		if (response != null && response.succeeded()) {
			if (fragment.getActivity() != null) {
				fragment.getPerf().putLong(
						R.string.upload_location_time,
						System.currentTimeMillis());
			}
		}
	}

}
