/*
 * Dialog button listener that asks the static callCancelOrder to cancel the order. It does this
 * for any button, because which is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.mine.OrderDetailFragment;

public class OrderCancelDialogListener implements DialogInterface.OnClickListener {
	final OrderDetailFragment fragment;
	public OrderCancelDialogListener(final OrderDetailFragment mFragment) {
		fragment = mFragment;
	}
	public void onClick(DialogInterface dialog,int which) {
		OrderDetailFragment.callCancelOrder(fragment);
	}
}
