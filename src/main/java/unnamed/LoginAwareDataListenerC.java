/*
 * Data-listener wrapper that screens responses for result code 1001 before delivering them to the
 * wrapped listener.
 */
package unnamed;

import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.login.LoginRequest;
import com.elvitor.framework.network.EndpointRequest;
import com.elvitor.framework.network.OnReceivedDataListener;

public class LoginAwareDataListenerC implements OnReceivedDataListener {

	final QiuFragment fragment;
	final EndpointRequest request;
	final OnReceivedDataListener listener;

	public LoginAwareDataListenerC(QiuFragment fragment,
			EndpointRequest request, OnReceivedDataListener listener) {
		this.fragment = fragment;
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onReceivedData(Object data) {
		handleResult((AppResponse) data);
	}

	public void handleResult(AppResponse response) {
		// For code 1001, a LoginRequest still gets the response. Any other request sets
		// isAnotherLogin and calls loginOut instead. Other responses, null included, go through
		// only while the activity is alive. Here the flag is cleared before delivery, so the
		// listener already sees it as false.
		if (response != null && response.getResultCode() == 1001) {
			if (request instanceof LoginRequest) {
				listener.onReceivedData(response);
			} else {
				fragment.isAnotherLogin = true;
				fragment.loginOut();
			}
		} else {
			if (fragment.getActivity() != null
					&& !fragment.getActivity().isFinishing()) {
				fragment.isAnotherLogin = false;
				listener.onReceivedData(response);
			}
		}
	}

}
