/*
 * Text watcher on the comment box that rewrites the fragment's maxText label after each edit, once
 * the text is in place; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvezo.app.ballfriends.AddCommentFragment;

/**
 * Keeps the comment page's length hint (maxText) in step with the comment text, in the
 * "count/limit" form the dynamic editor uses.
 */
public class AddCommentTextWatcher implements TextWatcher {
    /** Length the hint counts against. */
    static final int MAX_LENGTH = 140;

    final AddCommentFragment fragment;

    public AddCommentTextWatcher(AddCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Twelve characters show "12/140"; the count is not capped here, so a longer text shows a
        // first number above 140.
        fragment.maxText.setText(s.length() + "/" + MAX_LENGTH);
    }
}
