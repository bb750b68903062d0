package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.mine.ScoreListFragment;

/**
 * Pull-to-refresh listener that calls reloadScoresPage with 0 and 30. It uses the same size as
 * load-more but starts at 0.
 */
public class ScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final ScoreListFragment fragment;
	public ScoreRefreshListener(final ScoreListFragment mFragment) {
		fragment = mFragment;
	}
	public void onRefresh() {
		ScoreListFragment.reloadScoresPage(fragment, 0, 30, false);
		
	}
}
