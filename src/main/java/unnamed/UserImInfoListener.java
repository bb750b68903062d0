/*
 * Fills the message list's avatar and nickname maps from a user info reply, then redraws the list.
 * Both maps are keyed by the user id as text, so a later entry for the same id overwrites an
 * earlier one.
 */
package unnamed;

import com.alvezo.app.messages.MessageListFragment;
import com.alvezo.app.model.response.message.UserImInfoListResponse;
import com.alvezo.app.model.response.message.UserInfoModel;
import com.elvitor.framework.network.OnReceivedDataListener;

public class UserImInfoListener implements OnReceivedDataListener {

    final MessageListFragment fragment;

    public UserImInfoListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleResponse((UserImInfoListResponse)data);
    }

    public void handleResponse(UserImInfoListResponse response) {
        if (response != null && response.succeeded() && response.data != null) {
            for (int i = 0; i < response.data.size(); i++) {
                UserInfoModel info = response.data.get(i);
                // Appending an empty string gives the id's text form; for example, 1024 becomes
                // "1024".
                String key = (new StringBuilder()).append(info.getUserId()).append("").toString();
                String url = info.getSmallAvatar();
                // A null or blank small avatar falls back to the full avatar.
                if (url == null || url.trim().length() == 0)
                    url = info.getAvatar();
                fragment.avatarUrls.put(key, url);
                fragment.nickNames.put(key, info.getNickname());
            }

            // Redraws only on success; a null or failed reply leaves the screen untouched.
            MessageListFragment.renderList(fragment);
        }
    }
}
