package unnamed;

import android.view.View;

import com.alvezo.app.Reservation.GroundListFragment_;

/**
 * Routes clicks to the fragment's filter handler; the clicked view is unused.
 */
public class GroundListFilterClickListener implements View.OnClickListener {
    final GroundListFragment_ fragment;
    public GroundListFilterClickListener(GroundListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onFilterClick();
    }
}
