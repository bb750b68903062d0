/*
 * Focus listener that swaps the background drawable of the ChatFragment's editLayout between
 * active and normal on every focus change.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Highlights the chat input bar while the text field has focus.
 */
public class InputFocusListener implements View.OnFocusChangeListener {
    final ChatFragment fragment;

    public InputFocusListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any focus gain, not only one from a tap, switches to the active background; losing focus
        // always restores the normal one.
        if (hasFocus) {
            fragment.editLayout.setBackgroundResource(R.drawable.input_bar_bg_active);
        } else {
            fragment.editLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);
        }
    }
}
