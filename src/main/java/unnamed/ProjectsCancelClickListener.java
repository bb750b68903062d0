package unnamed;

import android.view.View;

import com.alvezo.app.mine.SelectProjectsFragment_;

/**
 * Click listener that calls the fragment's cancelPanel for any click on its view.
 */
public class ProjectsCancelClickListener implements View.OnClickListener {
	final SelectProjectsFragment_ fragment;
	public ProjectsCancelClickListener(final SelectProjectsFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.cancelPanel();
	}
}
