/*
 * Error listener bound to a FeedbackFragment whose onReceivedError has an empty body, so an error
 * passed to it shows nothing and changes no state.
 */
package unnamed;

import com.alvezo.app.mine.FeedbackFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class FeedbackErrorListener implements OnReceivedErrorListener {
    final FeedbackFragment fragment;

    public FeedbackErrorListener(FeedbackFragment feedbackfragment) {
        fragment = feedbackfragment;
    }

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }
}
