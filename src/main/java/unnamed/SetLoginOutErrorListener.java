package unnamed;

import com.alvezo.app.mine.SetFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Error listener for the logout request. It still calls loginOut, so the fragment's logout runs
 * whether the request succeeds or fails.
 */
public class SetLoginOutErrorListener implements OnReceivedErrorListener {
	final SetFragment fragment;
	public SetLoginOutErrorListener(final SetFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedError(PeonyError error) {
		fragment.loginOut();
	}
}
