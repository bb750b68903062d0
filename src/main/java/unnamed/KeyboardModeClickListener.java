/*
 * Click listener that tells a ChatFragment_ to switch its input from voice back to the keyboard.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Switches the chat input back to keyboard mode.
 */
public class KeyboardModeClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public KeyboardModeClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onKeyboardModeClick();
    }
}
