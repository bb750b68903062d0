/*
 * Runnable that, when run, opens the soft keyboard for the given EditText using the fragment's
 * current activity.
 */
package unnamed;

import android.widget.EditText;

import com.alvezo.app.base.QiuFragment;

public class DelayedKeyboardShower implements Runnable {

	final QiuFragment fragment;
	final EditText input;

	public DelayedKeyboardShower(QiuFragment fragment, EditText input) {
		this.fragment = fragment;
		this.input = input;
	}

	@Override
	public void run() {
		KeyboardUtil
				.showKeyboard(fragment.getActivity(), input);
	}

}
