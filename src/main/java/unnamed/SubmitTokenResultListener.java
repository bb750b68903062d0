/*
 * Hands the submit token from a successful response to the supplied TokenCallback. A null or
 * unsuccessful response instead shows a fixed retry message in the fragment's activity.
 */
package unnamed;

import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.response.common.SubmitTokenResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SubmitTokenResultListener implements OnReceivedDataListener {

	final QiuFragment fragment;
	final TokenCallback tokenReceiver;

	public SubmitTokenResultListener(QiuFragment fragment,
			TokenCallback tokenReceiver) {
		this.fragment = fragment;
		this.tokenReceiver = tokenReceiver;
	}

	@Override
	public void onReceivedData(Object data) {
		handleResult((SubmitTokenResponse) data);
	}

	public void handleResult(SubmitTokenResponse response) {
		if (response != null && response.succeeded()) {
			// This assumes a successful response has non-null data, since the token is read from
			// it without a check.
			tokenReceiver.onTokenReceived(response.data.getSubmitToken());
		} else {
			DialogUtil.showMessage("请求失败，请重试！",
					fragment.getActivity());
		}
	}

}
