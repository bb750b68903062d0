package unnamed;

import android.content.DialogInterface;

import com.alvezo.app.mine.OrderDetailFragment;

/**
 * Dialog listener that asks the order detail fragment for a submit token, for any button. The
 * callback it passes finishes the order once the token arrives.
 */
public class SubmitDialogClickListener implements DialogInterface.OnClickListener {
	final OrderDetailFragment fragment;
	public SubmitDialogClickListener(final OrderDetailFragment mFragment) {
		fragment = mFragment;
	}
	public void onClick(DialogInterface dialog,int which) {
		fragment.getSubmitToken(new SubmitTokenCallback(this));
			}
}
