/*
 * Text watcher that recomputes the fragment's total after each edit by calling the static
 * computeTotalOf with the fragment it holds.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvezo.app.Reservation.PreferentialFragment;

/**
 * Recomputes the amount due after either amount field changes.
 */
public class AmountTextWatcher implements TextWatcher {
    final PreferentialFragment fragment;

    public AmountTextWatcher(PreferentialFragment fragment) {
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
        // Runs after the change is applied, so the total reads the new text; it also fires when a
        // field is emptied.
        PreferentialFragment.computeTotalOf(fragment);
    }
}
