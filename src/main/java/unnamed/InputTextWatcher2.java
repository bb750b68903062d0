/*
 * TextWatcher that switches the ChatFragment's moreButton and sendButton on each text change, so
 * exactly one of the two is visible.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Shows the send button while the chat input holds text, and the more button when it is empty.
 */
public class InputTextWatcher2 implements TextWatcher {
    final ChatFragment fragment;

    public InputTextWatcher2(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check looks at the whole text s, not just the changed range, so deleting the last
        // character brings the more button back.
        if (!TextUtils.isEmpty(s)) {
            // GONE rather than INVISIBLE, so the button that is shown takes over the freed space.
            fragment.moreButton.setVisibility(View.GONE);
            fragment.sendButton.setVisibility(View.VISIBLE);
        } else {
            fragment.moreButton.setVisibility(View.VISIBLE);
            fragment.sendButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
