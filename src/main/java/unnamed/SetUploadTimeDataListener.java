package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.mine.SetFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * When the upload-time response succeeds, stores the current time in milliseconds under
 * upload_location_time through getPerf. performLogout then runs whatever the outcome.
 */
public class SetUploadTimeDataListener implements OnReceivedDataListener {
	final SetFragment fragment;
	public SetUploadTimeDataListener(final SetFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedData(Object data) {
		onUploadTimeResult((AppResponse)data);
			}
	public void onUploadTimeResult(AppResponse response) {
		if(response != null && response.succeeded()) {
			// Skips the write when getActivity is null, meaning the fragment is no longer
			// attached.
			if (fragment.getActivity() != null) {
				fragment.getPerf().putLong(R.string.upload_location_time, System.currentTimeMillis());
			}
		}
		SetFragment.performLogout(fragment);
	}
}
