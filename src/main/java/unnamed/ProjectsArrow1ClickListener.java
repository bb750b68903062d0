package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectProjectsFragment_;

public class ProjectsArrow1ClickListener implements View.OnClickListener {
	final SelectProjectsFragment_ fragment;
	public ProjectsArrow1ClickListener(final SelectProjectsFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		// Each click on this view runs the fragment's toggleArrow1.
		fragment.toggleArrow1();
	}
}
