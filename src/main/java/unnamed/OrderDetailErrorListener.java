/*
 * Error listener bound to the order detail fragment. A network error reaching it changes nothing
 * in the fragment or on screen.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class OrderDetailErrorListener implements OnReceivedErrorListener {
	final OrderDetailFragment fragment;
	public OrderDetailErrorListener(final OrderDetailFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedError(PeonyError error) {
	}
}
