/*
 * Click listener on the chat page that hands taps on its view to the fragment's clear-history
 * action.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Asks whether to clear the chat history.
 */
public class RemoveContainerClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public RemoveContainerClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClearHistoryClick();
    }
}
