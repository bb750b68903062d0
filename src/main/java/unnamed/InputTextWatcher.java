/*
 * TextWatcher that calls updateInputCount on the EditDTFragment after every change to the text,
 * and leaves the counting itself to the fragment.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvezo.app.circle.EditDTFragment;

/**
 * Updates the post editor's character count whenever the input text changes.
 */
public class InputTextWatcher implements TextWatcher {
    final EditDTFragment fragment;

    public InputTextWatcher(EditDTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including text set from code. The before- and after-change callbacks
        // do nothing.
        fragment.updateInputCount();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
