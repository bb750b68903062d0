/*
 * Voice-mode button handler for the chat page. Each click calls onVoiceModeClick on the chat
 * fragment, and the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Switches the chat input to voice mode.
 */
public class VoiceModeClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public VoiceModeClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onVoiceModeClick();
    }
}
