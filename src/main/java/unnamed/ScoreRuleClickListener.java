package unnamed;

import android.view.View;

import com.alvezo.app.mine.ScoreListFragment_;

/**
 * Click listener that calls the fragment's showScoreRule for any click on its view.
 */
public class ScoreRuleClickListener implements View.OnClickListener {
	final ScoreListFragment_ fragment;
	public ScoreRuleClickListener(final ScoreListFragment_ mFragment) {
		fragment = mFragment;
	}
	public void onClick(View view) {
		fragment.showScoreRule();
	}
}
