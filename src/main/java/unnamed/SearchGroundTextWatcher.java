/*
 * Text watcher for the ground search input. Of the three callbacks, only onTextChanged acts, so
 * the fragment is notified during each change; the before and after callbacks stay empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvezo.app.Reservation.SearchGroundFragment_;

/**
 * Tells the fragment after each change of the search text; the text itself is read back there.
 */
public class SearchGroundTextWatcher implements TextWatcher {
    final SearchGroundFragment_ fragment;

    public SearchGroundTextWatcher(SearchGroundFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed range and characters are not passed on; the fragment gets one call per edit.
        fragment.onSearchTextChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
