/*
 * Settings-page close handler, bound to the fragment given at construction. The clicked view is
 * never read, so any view can use it.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

public class SetBackClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetBackClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// A click on the close view closes this fragment.
		fragment.closeFragment();
	}
}
