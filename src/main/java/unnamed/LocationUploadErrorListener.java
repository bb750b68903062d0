/*
 * Error listener that ignores every error. Unlike the success path in
 * LocationUploadResultListener, it records no timestamp.
 */
package unnamed;

import com.alvezo.app.base.QiuFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class LocationUploadErrorListener implements OnReceivedErrorListener {

	final QiuFragment fragment;

	public LocationUploadErrorListener(QiuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceivedError(PeonyError error) {
	}

}
