package unnamed;

import com.alvezo.app.mine.SetFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error listener for the upload-time request that still calls performLogout. Logout continues even
 * when recording the time fails.
 */
public class SetUploadTimeErrorListener implements OnReceivedErrorListener {
	final SetFragment fragment;
	public SetUploadTimeErrorListener(final SetFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedError(PeonyError error) {
		SetFragment.performLogout(fragment);
	}
}
