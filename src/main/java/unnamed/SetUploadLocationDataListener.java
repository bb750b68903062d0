package unnamed;

import com.alvezo.app.mine.SetFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Calls the settings fragment's uploadLocation when the location upload returns. The response is
 * not inspected, so failed responses take the same path.
 */
public class SetUploadLocationDataListener implements OnReceivedDataListener {
	final SetFragment fragment;
	public SetUploadLocationDataListener(final SetFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedData(Object data) {
		// The cast throws ClassCastException if data is not an AppResponse.
		onUploadLocationSuccess((AppResponse)data);
			}
	public void onUploadLocationSuccess(AppResponse response) {
		fragment.uploadLocation();
	}
}
