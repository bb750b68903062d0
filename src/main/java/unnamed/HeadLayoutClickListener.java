/*
 * Click listener that calls onBallFriendsClick on the ChatFragment_ given at construction for
 * every tap, and ignores the view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Opens the chat partner's profile.
 */
public class HeadLayoutClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public HeadLayoutClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBallFriendsClick();
    }
}
