/*
 * Click handler for the delete button of EditTextWithDeleteButton that empties the widget's text
 * field.
 */
package unnamed;

import android.view.View;

import com.view.scalpel.widget.text.EditTextWithDeleteButton;

/**
 * Empties the edit text of its widget; the watcher then hides the button.
 */
public class DeleteButtonClickListener
        implements View.OnClickListener {
    final EditTextWithDeleteButton view;

    public DeleteButtonClickListener(EditTextWithDeleteButton view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Clearing goes through the normal text-change callbacks, so the widget's
        // TextChangeListener also sees the emptied text.
        view.editText.setText("");
    }
}
