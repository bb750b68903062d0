package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectProjectsFragment_;

/**
 * Click listener that calls the fragment's confirmSelection for any click on its view.
 */
public class ProjectsConfirmClickListener implements View.OnClickListener {
	final SelectProjectsFragment_ fragment;
	public ProjectsConfirmClickListener(final SelectProjectsFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.confirmSelection();
	}
}
