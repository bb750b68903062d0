/*
 * Send-button handler for the chat page. Each click calls onSendTextClick on the chat fragment,
 * and the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Sends the text typed in the chat input.
 */
public class SendClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public SendClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSendTextClick();
    }
}
