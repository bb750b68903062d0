/*
 * Click listener that ties one view of the GroundListFragment_ page to its reload handler and
 * holds only that fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.GroundListFragment_;

/**
 * Routes clicks to the fragment's reload (onRefresh); the clicked view is unused.
 */
public class GroundListRefreshClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each click calls onRefresh on this same instance.
     */
    final GroundListFragment_ fragment;
    public GroundListRefreshClickListener(GroundListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onRefresh();
    }
}
