/*
 * Token callback that reaches the fragment through the dialog listener it wraps. It passes the
 * received token to callFinishOrder.
 */
package unnamed;

import com.alvezo.app.mine.OrderDetailFragment;

final class SubmitTokenCallback implements TokenCallback {
	final SubmitDialogClickListener binder;
	SubmitTokenCallback(SubmitDialogClickListener binder) {
			this.binder = binder;
			}
		
		public void onTokenReceived(String token) {
			OrderDetailFragment.callFinishOrder(binder.fragment, token);
		}
}
