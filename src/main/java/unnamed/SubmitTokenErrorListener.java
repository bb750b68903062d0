/*
 * Error listener that ignores every error. Unlike the failure branch of SubmitTokenResultListener,
 * it shows no message and delivers no token.
 */
package unnamed;

import com.alvezo.app.base.QiuFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class SubmitTokenErrorListener implements OnReceivedErrorListener {

	final QiuFragment fragment;

	public SubmitTokenErrorListener(QiuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceivedError(PeonyError error) {
	}

}
