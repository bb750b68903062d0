package unnamed;

import com.alvezo.app.mine.SetFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Logout response listener that calls the settings fragment's loginOut on any received data,
 * without inspecting it.
 */
public class SetLoginOutDataListener implements OnReceivedDataListener {
	final SetFragment fragment;
	public SetLoginOutDataListener(final SetFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedData(Object data) {
		fragment.loginOut();
	}
}
