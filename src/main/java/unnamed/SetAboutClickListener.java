/*
 * Settings-page entry handler, bound to one fragment at construction. The clicked view is never
 * read, and no other state is kept.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.SetFragment_;

public class SetAboutClickListener implements View.OnClickListener {
	final SetFragment_ fragment;
	public SetAboutClickListener(final SetFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// A click on this entry opens the about us screen.
		fragment.openAboutUs();
	}
}
