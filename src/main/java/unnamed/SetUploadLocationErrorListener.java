package unnamed;

import com.alvezo.app.mine.SetFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error listener for the location upload that also calls uploadLocation. Errors continue exactly
 * like received data.
 */
public class SetUploadLocationErrorListener implements OnReceivedErrorListener {
	final SetFragment fragment;
	public SetUploadLocationErrorListener(final SetFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedError(PeonyError error) {
		fragment.uploadLocation();
	}
}
