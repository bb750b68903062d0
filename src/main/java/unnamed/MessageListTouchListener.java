/*
 * Touch listener for the chat message list. It puts the input row back to its plain state with the
 * keyboard closed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Touching the message list hides the keyboard and closes the more/emoji panel; the touch itself
 * is not consumed, so the list still scrolls.
 */
public class MessageListTouchListener implements View.OnTouchListener {
    final ChatFragment fragment;

    public MessageListTouchListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ChatFragment.hideSoftKeyboard(fragment);
        // The more panel and the emoji grid close, the normal emoji icon shows, and the button row
        // returns. Every touch event, moves included, repeats these steps during a scroll.
        fragment.morePanel.setVisibility(View.GONE);
        fragment.emoticonsNormalIcon.setVisibility(View.VISIBLE);
        fragment.emoticonsActiveIcon.setVisibility(View.INVISIBLE);
        fragment.faceContainer.setVisibility(View.GONE);
        fragment.buttonContainer.setVisibility(View.VISIBLE);
        return false;
    }
}
