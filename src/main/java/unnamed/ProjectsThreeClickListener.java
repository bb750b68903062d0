/*
 * Click listener on the project selection page that toggles the third row's arrow for each tap on
 * its view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectProjectsFragment_;

public class ProjectsThreeClickListener implements View.OnClickListener {
	final SelectProjectsFragment_ fragment;
	public ProjectsThreeClickListener(final SelectProjectsFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Each click on this view runs the fragment's toggleArrow3.
		fragment.toggleArrow3();
	}
}
