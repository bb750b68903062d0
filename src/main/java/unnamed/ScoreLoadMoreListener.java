package unnamed;

import com.alvezo.app.mine.ScoreListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

/**
 * Load-more listener that requests 30 more scores, passing the current list size as the start. For
 * example, 60 loaded scores passes 60.
 */
public class ScoreLoadMoreListener implements BottomRefreshListView.OnLoadMoreListener {
	final ScoreListFragment fragment;
	public ScoreLoadMoreListener(final ScoreListFragment mFragment) {
		fragment = mFragment;
	}
	public void onLoadMore() {
		// scores must not be null here, since size() is called on it.
		ScoreListFragment.reloadScoresPage(fragment, fragment.scores.size(), 30, false);
	}
}
