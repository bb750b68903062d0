/*
 * Error listener that calls reloadScores on the score list fragment for any network error. This is
 * the same final step the data listener takes.
 */
package unnamed;

import com.alvezo.app.mine.ScoreListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class ScoreListErrorListener implements OnReceivedErrorListener {
	final ScoreListFragment fragment;
	public ScoreListErrorListener(final ScoreListFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedError(PeonyError error) {
		ScoreListFragment.reloadScores(fragment);
	}
}
