/*
 * Merges a page of score results into the score list fragment. It then always calls reloadScores,
 * whether or not the response succeeded.
 */
package unnamed;

import com.alvezo.app.mine.ScoreListFragment;
import com.alvezo.app.model.response.mine.UserPointListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class ScoreListDataListener implements OnReceivedDataListener {
	final ScoreListFragment fragment;
	final int page;
	public ScoreListDataListener(final ScoreListFragment mFragment, final int mPage) {
		fragment = mFragment;
		page = mPage;
		
	}
	public void onReceivedData(Object data) {
		applyScoreList((UserPointListResponse)data);
	}
	public void applyScoreList(UserPointListResponse response) {
		if(response!=null && response.succeeded()) {
			// If page is 0 or the stored list is null or empty, the list is replaced by
			// response.data, which may itself be null. Otherwise non-null data is appended: for
			// example, 30 stored scores plus 10 new ones gives 40.
			if (page == 0 || (fragment.scores == null || fragment.scores.size() == 0))
				fragment.scores = response.data;
			else {
				if(response.data != null)
					fragment.scores.addAll(response.data);
			}
		}
		// This call sits outside the success check, so a null or failed response still reloads.
		ScoreListFragment.reloadScores(fragment);
	}
}
