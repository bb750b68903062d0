/*
 * Focus listener that keeps an EditTextWithDeleteButton's clear button in step with focus. It
 * reads the widget's showDeleteButton flag and its editText and deleteButton fields directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.view.scalpel.widget.text.EditTextWithDeleteButton;

/**
 * Shows the delete button when the field gains focus with text in it, hides it on focus loss.
 */
public class EditTextFocusListener implements View.OnFocusChangeListener {
    final EditTextWithDeleteButton view;

    public EditTextFocusListener(EditTextWithDeleteButton view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // All three must hold: the field has focus, the widget allows the button, and the text is
        // non-empty. Otherwise the button becomes INVISIBLE, which keeps its layout space, rather
        // than GONE.
        if (hasFocus && view.showDeleteButton && !TextUtils.isEmpty(view.editText.getText())) {
            view.deleteButton.setVisibility(View.VISIBLE);
        } else {
            view.deleteButton.setVisibility(View.INVISIBLE);
        }
    }
}
