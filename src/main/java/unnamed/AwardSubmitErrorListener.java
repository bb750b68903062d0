/*
 * Error listener for the award submit request. onReceivedError has an empty body, so an error
 * leaves the fragment and its views exactly as they were.
 */
package unnamed;

import com.alvezo.app.circle.AwardFriendFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AwardSubmitErrorListener implements OnReceivedErrorListener {
    final AwardFriendFragment fragment;

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }

    public AwardSubmitErrorListener(AwardFriendFragment awardfriendfragment) {
        super();
        fragment = awardfriendfragment;
    }
}
