/*
 * Data listener that casts the payload to AppResponse and calls
 * BallFriendsDongTaiListFragment.refresh only when the response is non-null and succeeded. A
 * payload of another type throws ClassCastException at the cast.
 */
package unnamed;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BallFriendsCircleListener implements OnReceivedDataListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onReceivedData(Object obj) {
        handleCircleResponse((AppResponse)obj);
    }

    public void handleCircleResponse(AppResponse appresponse) {
        if (appresponse != null && appresponse.succeeded())
            BallFriendsDongTaiListFragment.refresh(fragment);
    }

    public BallFriendsCircleListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
