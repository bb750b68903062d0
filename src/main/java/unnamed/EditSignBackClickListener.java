/*
 * Click listener that ties one view of the EditSignFragment_ page to its back handler. It holds
 * nothing but the fragment it calls.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.EditSignFragment_;

/**
 * Forwards every click on its view to onBackClick and ignores the view.
 */
public class EditSignBackClickListener
        implements View.OnClickListener {
    /**
     * Set once in the constructor, so each click calls onBackClick on this same fragment instance.
     */
    final EditSignFragment_ fragment;

    public EditSignBackClickListener(EditSignFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick();
    }
}
