/*
 * TextWatcher for EditTextWithDeleteButton that reads the widget's listener, showDeleteButton,
 * editText and deleteButton fields on every change. The before and on-change phases only forward
 * to the listener. The after phase first sets the delete button's visibility, then forwards.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.view.scalpel.widget.text.EditTextWithDeleteButton;

/**
 * Shows the delete button while the focused field has text, and passes every change on to the
 * widget's TextChangeListener when one is set.
 */
public class DeleteTextWatcher implements TextWatcher {
    final EditTextWithDeleteButton view;

    public DeleteTextWatcher(EditTextWithDeleteButton view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // listener is read on each call, so setting or removing it later takes effect from the
        // next change.
        if (view.listener != null) {
            view.listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (view.listener != null) {
            view.listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // All three conditions must hold: the feature is on, the text is non-empty and the field
        // has focus. An unfocused field never shows the button, even when it has text.
        if (view.showDeleteButton && !TextUtils.isEmpty(s) && view.editText.isFocused()) {
            view.deleteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
            // the button appears and disappears.
            view.deleteButton.setVisibility(View.INVISIBLE);
        }
        // Visibility is updated before this call, so the listener sees the button already in its
        // new state.
        if (view.listener != null) {
            view.listener.afterTextChanged(s);
        }
    }
}
