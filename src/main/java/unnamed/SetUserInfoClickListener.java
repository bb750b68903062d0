package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

/**
 * Click listener that calls the fragment's openUserInfoSet for any click on its view.
 */
public class SetUserInfoClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetUserInfoClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.openUserInfoSet();
	}
}
