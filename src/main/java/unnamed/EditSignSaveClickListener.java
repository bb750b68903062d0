/*
 * Click listener that ties one view of the EditSignFragment_ page to its save handler. It holds
 * nothing but the fragment it calls.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.EditSignFragment_;

/**
 * Forwards every click on its view to onSaveClick and ignores the view.
 */
public class EditSignSaveClickListener
        implements View.OnClickListener {
    /**
     * Set once in the constructor, so each click calls onSaveClick on this same fragment instance.
     */
    final EditSignFragment_ fragment;

    public EditSignSaveClickListener(EditSignFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSaveClick();
    }
}
