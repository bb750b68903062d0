/*
 * Settings-page entry handler, bound to one fragment at construction. The clicked view is never
 * read, and nothing else is kept.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

public class SetLogoutClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetLogoutClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Each click on this entry goes to onLastOnlineClick.
		fragment.onLastOnlineClick();
	}
}
