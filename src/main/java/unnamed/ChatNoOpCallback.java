/*
 * Chat callback whose success, progress and error handlers all return without doing anything, so
 * the outcome of the call is discarded.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.alvezo.app.base.QiuFragment;

public class ChatNoOpCallback implements EMCallBack {

	final QiuFragment fragment;

	public ChatNoOpCallback(QiuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void onError(int code, String message) {
	}
}
