/*
 * Binds the chat page's back control to the page's back handler.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Closes the chat page.
 */
public class ChatBackClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public ChatBackClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The view argument is ignored, so every view using this listener closes the same page.
        fragment.onBackClick();
    }
}
