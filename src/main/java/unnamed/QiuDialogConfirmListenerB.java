/*
 * Confirm-button listener for the content dialog. It dismisses the fragment's mContentDialog, not
 * mDialog, if it is showing, then calls onConfirm on the listener when one is given.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.base.QiuFragment;

public class QiuDialogConfirmListenerB implements View.OnClickListener {

	final QiuFragment fragment;
	final DialogActionListener listener;

	public QiuDialogConfirmListenerB(QiuFragment fragment,
			DialogActionListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (fragment.mContentDialog != null && fragment.mContentDialog.isShowing()) {
			fragment.mContentDialog.dismiss();
		}
		if (listener != null) {
			listener.onConfirm();
		}
	}

}
