/*
 * Click listener that ties one view of the GroundListFragment_ page to its close handler and holds
 * only that fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.GroundListFragment_;

/**
 * Routes clicks to the fragment's close handler; the clicked view is unused.
 */
public class GroundListCloseClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each click calls onCloseClick on this same instance.
     */
    final GroundListFragment_ fragment;
    public GroundListCloseClickListener(GroundListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCloseClick();
    }
}
