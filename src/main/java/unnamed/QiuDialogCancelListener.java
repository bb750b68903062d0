/*
 * Cancel-button listener. It first dismisses the fragment's mDialog if it is showing, then calls
 * onCancel. A null listener means the click only closes the dialog.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.base.QiuFragment;

public class QiuDialogCancelListener implements View.OnClickListener {

	final QiuFragment fragment;
	final DialogActionListener listener;

	public QiuDialogCancelListener(QiuFragment fragment,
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
			listener.onCancel();
		}
	}

}
