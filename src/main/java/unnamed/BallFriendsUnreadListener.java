/*
 * Data listener that updates the new-message banner from an unread-count reply. On a present,
 * succeeded response, the banner is hidden when data is null or the count is 0. Otherwise it is
 * shown with the reply's small avatar and a count label. A null or failed response leaves the
 * banner as it was.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.alvezo.app.model.response.circle.UnReadCountResponse;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.network.OnReceivedDataListener;

public class BallFriendsUnreadListener implements OnReceivedDataListener {
    final BallFriendsDongTaiListFragment fragment;

    @Override
    public void onReceivedData(Object obj) {
        handleUnreadResponse((UnReadCountResponse)obj);
    }

    public void handleUnreadResponse(UnReadCountResponse unreadcountresponse) {
        if (unreadcountresponse != null && unreadcountresponse.succeeded())
            if (unreadcountresponse.data == null || unreadcountresponse.data.getMsgCount().intValue() == 0) {
                fragment.newMsgLayout.setVisibility(View.GONE);
            } else {
                fragment.newMsgLayout.setVisibility(View.VISIBLE);
                String s = unreadcountresponse.data.getSmallAvatar();
                // A null or blank avatar URL skips the image load, so the head image keeps
                // whatever it showed before.
                if (s != null && s.trim().length() > 0)
                    ImageLoader.getInstance().displayImage(s, fragment.headImageView, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
                // The label is the count followed by a fixed suffix; for example, a count of 3
                // gives "3" and then the suffix.
                fragment.msgCountView.setText((new StringBuilder()).append(unreadcountresponse.data.getMsgCount()).append("\u6761\u65B0\u6D88\u606F").toString());
            }
    }

    public BallFriendsUnreadListener(BallFriendsDongTaiListFragment ballfriendsdongtailistfragment) {
        super();
        fragment = ballfriendsdongtailistfragment;
    }
}
