/*
 * Click listener that hands each click from an EditInstrateFragment_ view to that fragment's
 * onSaveClick.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.EditInstrateFragment_;

/**
 * Forwards every click on its view to onSaveClick and ignores the view.
 */
public class InstrateSaveClickListener
        implements View.OnClickListener {
    /**
     * The fragment given at construction; every click goes to this same instance.
     */
    final EditInstrateFragment_ fragment;

    public InstrateSaveClickListener(EditInstrateFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSaveClick();
    }
}
