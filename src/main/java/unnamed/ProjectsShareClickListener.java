/*
 * Click listener on the project selection page that closes its panel when the bound view is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectProjectsFragment_;

public class ProjectsShareClickListener implements View.OnClickListener {
	final SelectProjectsFragment_ fragment;
	public ProjectsShareClickListener(final SelectProjectsFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Close goes to closePanel, which is separate from cancelPanel.
		fragment.closePanel();
	}
}
