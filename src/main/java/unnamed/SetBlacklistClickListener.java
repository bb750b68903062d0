package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

/**
 * Click listener that calls the fragment's openBlacklist for any click on its view.
 */
public class SetBlacklistClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetBlacklistClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.openBlacklist();
	}
}
