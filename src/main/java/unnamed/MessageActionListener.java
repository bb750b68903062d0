/*
 * Click listener placed on each avatar in the chat list. It reads the message from the clicked
 * view's tag and picks a page from the message's direction.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMMessage;
import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Click on an avatar in the chat list. The avatar's tag is its message: the user's own avatar
 * opens the user's profile, the partner's avatar opens the partner's ball-friend page.
 */
public class MessageActionListener implements View.OnClickListener {
    final ChatFragment fragment;

    public MessageActionListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // MessageAdapter.getView sets this tag on each avatar, so it holds the message of the row
        // the avatar belongs to.
        EMMessage message = (EMMessage) v.getTag();
        if (message == null) {
            return;
        }
        // SEND marks a message the user sent, so the click was on the user's own avatar.
        if (message.direct == EMMessage.Direct.SEND) {
            fragment.openMineDetail();
        } else {
            fragment.openBallFriendsDetail();
        }
    }
}
