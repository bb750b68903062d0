/*
 * Confirm-button listener. It dismisses the fragment's mDialog if that dialog exists and is
 * showing, then calls onConfirm on the optional listener. With a null listener it only closes the
 * dialog.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.base.QiuFragment;

public class QiuContentDialogConfirmListener implements View.OnClickListener {

	final QiuFragment fragment;
	final DialogActionListener listener;

	public QiuContentDialogConfirmListener(QiuFragment fragment,
			DialogActionListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (fragment.mDialog != null && fragment.mDialog.isShowing()) {
			fragment.mDialog.dismiss();
		}
		if (listener != null) {
			listener.onConfirm();
		}
	}

}
