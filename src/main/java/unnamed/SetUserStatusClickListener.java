package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

/**
 * Click listener that calls the fragment's openUserStatusSet for any click on its view.
 */
public class SetUserStatusClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetUserStatusClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.openUserStatusSet();
	}
}
