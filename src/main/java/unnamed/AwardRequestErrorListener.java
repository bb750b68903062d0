/*
 * Error listener for the fragment's network request. The handler body is empty, so a failed
 * request changes neither the fragment nor the screen.
 */
package unnamed;

import com.alvezo.app.circle.AwardFriendFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AwardRequestErrorListener implements OnReceivedErrorListener {

    final AwardFriendFragment fragment;

    @Override
    public void onReceivedError(PeonyError peonyerror) {
    }

    public AwardRequestErrorListener(AwardFriendFragment awardfriendfragment) {
        super();
        fragment = awardfriendfragment;
    }
}
