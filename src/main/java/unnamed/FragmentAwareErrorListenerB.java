/*
 * Error-listener wrapper that forwards an error to the wrapped listener only while the fragment
 * still has an activity that is not finishing. Errors arriving after the screen has gone are
 * dropped silently.
 */
package unnamed;

import com.alvezo.app.base.QiuFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class FragmentAwareErrorListenerB implements OnReceivedErrorListener {

	final QiuFragment fragment;
	final OnReceivedErrorListener listener;

	public FragmentAwareErrorListenerB(QiuFragment fragment,
			OnReceivedErrorListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public void onReceivedError(PeonyError error) {
		if (fragment.getActivity() != null
				&& !fragment.getActivity().isFinishing()) {
			listener.onReceivedError(error);
		}
	}

}
